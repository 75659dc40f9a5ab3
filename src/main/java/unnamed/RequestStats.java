/*
 * Keeps one JSON record per rid describing a getByName call and uploads it once it is old enough.
 * beginRequest opens the record, setRequestDetai appends each HTTP attempt's details, and
 * setRequestRes adds the result, path and total cost. A flush timer started through the thread
 * pool calls onSendTimer every five seconds, which sends records older than 30 seconds to statsUrl
 * and drops them. Every method that touches the records is synchronized on this object.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.util.SparseArray;

import java.util.HashSet;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("UseValueOf")
public class RequestStats {
	public final String statsUrl = UrlBuilder.buildUrl("dns.jpg");

	// 用rid来索引对应的统计Json
	SparseArray<JSONObject> requests;

	SmartDns manager;

	Timer flushTimer;

	TimerTask flushTask;

	RequestStats(SmartDns manager) {
		this.manager = manager;

		this.requests = new SparseArray<JSONObject>();

		this.flushTimer = new Timer();

		this.flushTask = new StatsFlushTask(this);
	}

	public synchronized void beginRequest(int rid, int timeout, String hostname) {
		JSONObject object = new JSONObject();

		try {
			object.put("rid", rid);
			object.put("rtmout", timeout);
			object.put("host", hostname);
			object.put("platform", "android");
			object.put("version", "1.0.8");
			object.put("beginMs", System.currentTimeMillis());
		} catch (JSONException e) {
			e.printStackTrace();

			return;
		}

		// append is the fast path when the key exceeds all existing keys, which counter-issued
		// rids usually do.
		this.requests.append(rid, object);
	}

	public void startFlush() {
		this.manager.getThreadPool().execute(new StatsFlushStarter(this));
	}

	public void stopFlush() {
		this.manager.getThreadPool().execute(new StatsFlushStopper(this));
	}

	public synchronized void setRequestRes(int rid, String result,
			String resPath, long ttl) {

		// Records for unknown rids, never begun or already flushed, are ignored; req_cost is the
		// ms elapsed since beginRequest.
		JSONObject object = this.requests.get(rid);

		if (object != null) {
			try {
				object.put("result", result);

				object.put("resPath", resPath);

				if (object.has("beginMs")) {
					object.put("req_cost",
							System.currentTimeMillis() - object.getLong("beginMs"));
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	// 把一次http请求的详情附加到对应rid的统计中
	public synchronized void setRequestDetai(int rid, JSONObject details) {

		JSONObject object = this.requests.get(rid);

		if (object != null) {
			try {
				// Parsing the string form builds an independent copy, so later changes to the
				// request's details do not alter what was recorded.
				JSONObject copy = new JSONObject(details.toString());

				if(!object.has("reqs_detail")) {
					object.put("reqs_detail", new JSONArray());
				}

				JSONArray array = (JSONArray)object.get("reqs_detail");

				array.put(copy);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Records whose beginMs is more than 30000 ms old are sent as a GET parameter stats= followed
	 * by the JSON and then removed, so with the five-second timer a record leaves 30 to 35 s after
	 * it began. Keys are removed after the loop because removing inside the index-based loop would
	 * shift later entries.
	 */
	public synchronized void onSendTimer() {
		long now = System.currentTimeMillis();

		HashSet<Integer> flushed = new HashSet<Integer>();

		for (int i = 0; i < this.requests.size(); i++) {

			JSONObject object = this.requests.valueAt(i);

			final int key = this.requests.keyAt(i);

			long beginMs = 0L;

			try {
				beginMs = object.getLong("beginMs");
			} catch (JSONException e) {
				e.printStackTrace();
				continue;
			}

			final long expire = 30000L;

			if(beginMs == 0L || now - beginMs <= expire) {
				continue;
			}

			SmartDnsNetwork.fireAndForgetGet(this.statsUrl,
						"stats=" + object.toString());

			flushed.add(key);
		}

		for (Integer key : flushed) {
			this.requests.remove(key);
		}

	}
}
