/*
 * Makes one resolution attempt for a host against one HTTP DNS address, with the platform resolver
 * as fallback, and writes any addresses into the shared cache. performRequest posts dns= followed
 * by the host, parses the JSON reply into the cache, and on a missing or unusable reply may switch
 * to a system lookup, gated through the scheduler's per-rid claim. Each step records its outcome
 * in the details object, which is handed to the stats under the rid. Whenever addresses were
 * stored, notifyAll on the caller's lock wakes the thread waiting in getByName so it can re-read
 * the cache.
 */
package unnamed;

import android.util.Log;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DnsRequest {

	// 该请求所需要的域名
	private String host;

	// 向某一个httpdns地址发送请求
	private String httpDnsAddr;

	// 异步任务是由这个类来管理的
	private SmartDns manager;

	private RequestScheduler scheduler;

	/**
	 * Holds per-attempt outcome fields such as httpRes, msg, httpDns, httpCost, getApiRes and
	 * getApiCost; each DnsRequest has its own object, and the stats keep a copy.
	 */
	JSONObject details;

	// 请求Id,用于统计和调度
	private int rid;

	DnsRequest(SmartDns manager, String host, String ip, int rid,
			RequestScheduler scheduler) {
		this.host = host;

		this.httpDnsAddr = ip;

		this.manager = manager;

		this.details = new JSONObject();

		this.setRid(rid);

		this.scheduler = scheduler;
	}

	// 解析httpdns返回的json
	private boolean parseHttpJson(String res) {
		// Returns true only when status is 1 and the cache took at least one address; for example
		// {"status":1,"message":["a","b"],"results":{"result":{"user_isp":"xLianTong","dns_isp":"y"}}}
		// stores two addresses labelled y and sets the manager's ISP to ISP_LianTong. Failures,
		// and a status other than 0 or 1 (which leaves httpRes at res_success and msg at "0"),
		// fall through to record httpRes and msg in details and return false.
		int status;

		String msg = new String("0");
		String httpRes = "res_success";

		try {
			JSONObject jsonObject = new JSONObject(res);

			// The org.json getters throw when a field is missing, so a reply without status,
			// message or results ends in the catch as res_json_exception.
			status = jsonObject.getInt("status");

			if (status == 1) {
				// 取得iplsit
				JSONArray iplist = jsonObject.getJSONArray("message");
				ArrayList<String> ips = new ArrayList<String>();

				for (int i = 0; i < iplist.length(); i++) {
					String ip = iplist.getString(i);

					ips.add(ip);
				}

				String ispName = "ISP_UNKNWON";

				JSONObject results = jsonObject.getJSONObject("results");

				if (results != null) {
					JSONObject result = results.getJSONObject("result");

					if (result != null) {
						// user_isp updates the shared ISP that getByName uses to pick addresses
						// for later lookups, while dns_isp only labels the addresses stored by
						// this call.
						String user_isp = result.getString("user_isp");

						if (user_isp != null) {
							Log.i(SmartDnsNetwork.logTag, "user_isp="
									+ user_isp);

							if (user_isp.contains("DianXin")) {
								manager.setIsp("ISP_DianXin");

								Log.i(SmartDnsNetwork.logTag, "user_isp=CTL");
							} else if (user_isp.contains("JiaoYuWang")) {
								manager.setIsp("ISP_JiaoYuWang");

								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_EDU");
							} else if (user_isp.contains("LianTong")) {
								manager.setIsp("ISP_LianTong");

								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_CNC");
							} else if (user_isp.contains("YiDong")) {
								manager.setIsp("ISP_YiDong");

								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_CMC");
							}
						}

						// A dns_isp value matching none of the four names is passed through
						// unchanged as the label.
						ispName = result.getString("dns_isp");

						if (ispName == null) {
							ispName = "ISP_UNKNWON";
						} else {
							Log.i(SmartDnsNetwork.logTag, "dns_isp=" + ispName);

							if (ispName.contains("DianXin")) {
								Log.i(SmartDnsNetwork.logTag, "dns_isp=CTL");

								ispName = "ISP_DianXin";
							} else if (ispName.contains("JiaoYuWang")) {
								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_EDU");

								ispName = "ISP_JiaoYuWang";
							} else if (ispName.contains("LianTong")) {
								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_CNC");

								ispName = "ISP_LianTong";
							} else if (ispName.contains("YiDong")) {
								Log.i(SmartDnsNetwork.logTag,
										"user_isp=ISP_CMC");

								ispName = "ISP_YiDong";
							}
						}
					}
				}

				// putCount is how many addresses the cache accepted; zero or less is treated as a
				// failed reply even though status was 1.
				int putCount = manager.getDatabase().putIps(host, ips, true,
						ispName);

				if (putCount <= 0) {
					Log.i(SmartDnsNetwork.logTag,
							"handleHttpJson shit message, status field is 1, but no valid ip in messages filed");

					// 返回失败
					return false;
				}

				msg = Integer.valueOf(putCount).toString();

				return true;
			} else if (status == 0) {
				msg = jsonObject.getString("message");
				Log.i(SmartDnsNetwork.logTag, "handleHttpJson fail, err msg ="
						+ msg + "rid=" + this.getRid());
				httpRes = "res_fail";
			}
		} catch (JSONException e) {
			msg = new String("res_json_exception");
			e.printStackTrace();
			httpRes = "res_fail";
		}

		try {
			this.details.put("httpRes", httpRes);
			this.details.put("msg", msg);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return false;
	}

	// 调用系统dns解析,结果塞进缓存并记录统计
	private boolean resolveSystemDns() throws JSONException {
		// Returns true only when the platform resolver gave at least one address; those are cached
		// with a false flag and an unknown-ISP label, and the count and elapsed ms go into
		// details. An UnknownHostException is recorded as getApiRes instead of being thrown, so
		// only a JSONException from writing details escapes.
		JSONObject details = this.details;

		boolean result = false;

		long beginMs = System.currentTimeMillis();

		try {
			InetAddress[] allAddr = InetAddress.getAllByName(host);

			if (allAddr.length > 0) {
				// 交给缓存处理,不在getApi返回IP
				ArrayList<String> ips = new ArrayList<String>();

				for (InetAddress add : allAddr) {
					ips.add(add.getHostAddress());
				}

				manager.getDatabase().putIps(host, ips, false, "ISP_UNKOWN");

				Log.i(SmartDnsNetwork.logTag, "finish gethostbyname: name="
						+ host + " addr=" + allAddr.toString());

				details.put("getApiRes",
						Integer.valueOf(ips.size()).toString());

				details.put("getApiCost",
						System.currentTimeMillis() - beginMs);

				result = true;
			}

		} catch (UnknownHostException e) {
			Log.i(SmartDnsNetwork.logTag,
					"InetAddress.getByName exception, name=" + host);

			e.printStackTrace();

			details.put("getApiRes", "UnknownHostException");

			details.put("getApiCost", System.currentTimeMillis() - beginMs);
		}

		return result;
	}

	/**
	 * Falls back to a system lookup in two cases: no body came back and notify is true, or a body
	 * came back but stored no addresses, whatever notify is. Both go through resolveIfUnassigned.
	 * Example: a timed-out first request (notify true) on an unclaimed rid does the system lookup,
	 * while a later request for the same rid with notify false only records the timeout.
	 */
	public void performRequest(Integer lock, boolean notify) {

		JSONObject details = this.details;

		long beginMs = System.currentTimeMillis();

		boolean httpStatus = false;

		Log.i(SmartDnsNetwork.logTag,
				"SmartDnsRequest.run begin, time=" + System.currentTimeMillis()
						+ " tid=" + Thread.currentThread().getId()
						+ " rid =" + this.getRid() + " httpDns="
						+ this.httpDnsAddr);

		// A null body is treated as a timeout or transport failure.
		String body = SmartDnsNetwork.requestWithBody(this.httpDnsAddr, "dns="
				+ this.host);

		try {
			if (body == null) {
				details.put("httpRes", "unres_timeout");

				details.put("msg", "0");

				boolean getApiResult = false;

				if (notify) {
					getApiResult = this.resolveIfUnassigned();
				}

				httpStatus = getApiResult;
			} else {
				// 访问完,看看有没有ip

				Log.i(SmartDnsNetwork.logTag, "res: " + body + " host="
						+ this.host + " httpdns=" + this.httpDnsAddr + " rid="
						+ this.getRid());

				boolean httpJsonOk = this.parseHttpJson(body);

				if (httpJsonOk) {
					details.put("httpDns", this.httpDnsAddr);

					details.put("httpCost", System.currentTimeMillis() - beginMs);

					httpStatus = true;
				} else {
					details.put("httpDns", this.httpDnsAddr);

					details.put("httpCost", System.currentTimeMillis() - beginMs);

					// http解析失败时改用系统dns
					httpStatus = this.resolveIfUnassigned();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// Details are attached even when the attempt failed, so each HTTP attempt appears in the
		// rid's stats.
		this.manager.getStats().setRequestDetai(this.getRid(), details);

		if (httpStatus) {
			// notifyAll requires holding lock's monitor; getByName holds the same monitor while
			// dispatching, so a fast result cannot be signalled before the waiter is inside wait.
			synchronized (lock) {
				Log.i(SmartDnsNetwork.logTag,
						"SmartDnsRequest.run notify , time="
								+ System.currentTimeMillis());

				lock.notifyAll();
			}
		}
	}

	/**
	 * tryAssign returns true when the rid was already claimed or has no state (never scheduled or
	 * already purged), and then nothing is looked up and false is returned; only the caller that
	 * flips the claim from false runs resolveSystemDns.
	 */
	private boolean resolveIfUnassigned() throws JSONException {
		boolean getApiResult;

		if (this.scheduler.tryAssign(this.rid)) {
			Log.i(SmartDnsNetwork.logTag,
					"gethostbyname for rid " + this.rid
							+ "is assigned, so return now");

			getApiResult = false;
		} else {
			getApiResult = this.resolveSystemDns();
		}
		return getApiResult;
	}

	// 执行一次gethostbyname
	public void resolveAssigned(Object lock, int rid) {
		// The rid argument is only logged; the scheduler runs this for the timeout task, and a
		// successful lookup wakes the waiter.
		Log.i(SmartDnsNetwork.logTag, "assigned gethostbyname for rid " + rid);

		try {
			if (this.resolveSystemDns()) {
				synchronized (lock) {
					Log.i(SmartDnsNetwork.logTag,
							"SmartDnsRequest.run notify , time="
									+ System.currentTimeMillis());

					lock.notifyAll();
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public int getRid() {
		return rid;
	}

	public void setRid(int rid) {
		this.rid = rid;
	}
}
