/*
 * Runnable that builds a TrackingRequest from a context and parameter map and sends it to
 * TrackingManager.destination. Any Throwable is caught and sent to ErrorReporter with its stack
 * trace.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

class TrackingTask implements Runnable {
	final TrackingManager owner;
	private final Context context;
	private final Map params;

	TrackingTask(TrackingManager owner, Context context, Map params) {
		this.owner = owner;
		this.context = context;
		this.params = params;
	}

	@Override
	public void run() {
		try {
			TrackingRequest tr = new TrackingRequest();
			tr.prepare(this.context, this.params);
			tr.send(this.context, TrackingManager.destination);
		} catch (Throwable e) {
			List<String> list = new ArrayList<String>();
			// tid and utdid are added only when longer than 20 characters, cut to their first 20;
			// shorter or missing values are left out, e.g. a 32-character tid adds its first 20
			// characters.
			if ((params.get("tid") != null) && (((String) params.get("tid")).length() > 20)) {
				list.add(((String) params.get("tid")).substring(0, 20));
			}

			if ((params.get("utdid") != null) && (((String) params.get("utdid")).length() > 20)) {
				list.add(((String) params.get("utdid")).substring(0, 20));
			}

			list.add(ErrorReporter.stackTraceOf(e));
			ErrorReporter.report(list);
		}
	}
}
