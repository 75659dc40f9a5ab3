/*
 * Replaces the host of a web URL with an IP address taken from a per-host list held in a static
 * map. Fresh HTTP answers from HttpDnsFacade are merged into that list; otherwise a list saved in
 * SharedPreferences is loaded. pickIp then chooses the entry at the caller's fallback index.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Patterns;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

public class HttpDnsHelper {
	private static HashMap<String, ArrayList<String>> fallbackIps = new HashMap<String, ArrayList<String>>();

	public static void enableHttpDns() {
		HttpDnsFacade.setDefaultHttpDnsAddr(true);
	}

	public static String resolveUrl(String url, int fallback) {
		if (Patterns.WEB_URL.matcher(url).matches()) {
			String host = extractHost(url);
			HttpDnsFacade.DnsResolveResult result = HttpDnsFacade.resolve(host,
					10000L, 0);

			if (result.fromHttp && result.ips != null && !result.ips.isEmpty()) {
				cacheIps(host, result.ips);
			} else {
				loadFallbackIps(url);
			}

			url = replaceHost(host, pickIp(host, fallback), url);
		}
		return url;
	}

	private static String replaceHost(String host, String ip, String url) {
		String[] splits = url.split(host);
		if (splits.length == 2) {
			url = StringUtils3.concat(splits[0], ip, splits[1]);
		} else if (splits.length == 1) {
			if (url.startsWith(splits[0])) {
				url = StringUtils3.concat(splits[0], ip);
			} else {
				url = StringUtils3.concat(ip, splits[0]);
			}
		}
		return url;
	}

	private static String pickIp(String host, int fallback) {
		String ip = host;
		ArrayList<String> ips = fallbackIps.get(host);
		if (ips != null && !ips.isEmpty()) {
			if (fallback < ips.size()) {
				int portIndex = host.indexOf(':');
				ip = ips.get(fallback) + (portIndex != -1 ? host.substring(portIndex) : "");
				Collections.swap(ips, 0, fallback);
			}
		}
		return ip;
	}

	private static void loadFallbackIps(String url) {
		SharedPreferences sp = AppContext.context.getSharedPreferences("com.duowan.xgame.fallback_ip" + UserSession.getUid(),0);
		String cacheIps = sp.getString(url, "");
		// The saved value holds addresses joined by "--" and is stored under the full URL. An
		// empty value leaves the in-memory list untouched.
		String [] splits = cacheIps.split("--");
		if(cacheIps.isEmpty()){
			return;
		}
		ArrayList<String> newIps = new ArrayList<String>();
		Collections.addAll(newIps, splits);
		fallbackIps.put(extractHost(url), newIps);
	}

	private static void cacheIps(String host, ArrayList<String> ips) {
		ArrayList<String> oldIps = fallbackIps.get(host);
		if (oldIps == null) {
			oldIps = new ArrayList<String>();
			fallbackIps.put(host, oldIps);
		}
		for (String ip : ips) {
			// Keeps the existing order and appends only addresses not already present.
			if (!oldIps.contains(ip)) {
				oldIps.add(ip);
			}
		}

	}

	public static String extractHost(String url) {
		if (url.startsWith("http://")) {
			url = url.substring("http://".length());
		} else if (url.startsWith("https://")) {
			url = url.substring("https://".length());
		}
		int index = url.indexOf('/');
		if (index != -1) {
			url = url.substring(0, index);
		}
		return url;
	}
}
