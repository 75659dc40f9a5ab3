/*
 * Resolves a URL's host through HttpDnsFacade, which configureDns sets to its default address with
 * a five-minute cache. An answer that came over HTTP yields its first IP; any other outcome
 * returns the input string unchanged. releaseDns clears the facade's cache.
 */
package unnamed;

import java.net.MalformedURLException;
import java.net.URL;

public class DnsResolver {
	public static void configureDns() {
		HttpDnsFacade.setDefaultHttpDnsAddr(true);
		HttpDnsFacade.setDnsCacheExpireTimeMs(5 * 60 * 1000L);
	}

	public static void releaseDns() {
		HttpDnsFacade.clearDnsCache();
	}

	/**
	 * 解析 URL 的主机名，成功时返回第一个 IP，否则返回原字符串
	 */
	public static String resolveUrl(String urlStr) {

		String newUrlStr = urlStr;
		// Only strings starting with "http:/" are resolved; any other string, https included,
		// comes back as is.
		if (!newUrlStr.startsWith("http:/")) {
			return newUrlStr;
		}
		if (!newUrlStr.contains("http://")) {
			newUrlStr = newUrlStr.replaceAll("http:/", "http://");
		}
		String hostName = null;
		try {
			URL url = new URL(newUrlStr);
			hostName = url.getHost();
			String filepath = url.getPath();
		} catch (MalformedURLException e) {
			DebugLog.logError("DnsTest", "Malformed URL: " + e.getMessage());
			return urlStr;
		}

		long startTime = System.currentTimeMillis();
		HttpDnsFacade.DnsResolveResult result;
		try {
			result = HttpDnsFacade.resolve(hostName, 3000L, 0);
			
		} catch (Exception e1) {
			DebugLog.logError("DnsTest", "getByName exception");
			return urlStr;
		}
		
		// The return value is a bare IP, not a rewritten URL, while every failure path returns the
		// original string.
		if(result!=null && result.fromHttp){
			 DebugLog.logInfo("DnsTest","IPList: "+result.ips.toString());
            // 使用第一个IP
			 String ip = result.ips.get(0);
			 long endTime = System.currentTimeMillis();
			 DebugLog.logInfo("DnsTest","SmartDns request take time:"+String.valueOf(endTime - startTime));
			 DebugLog.logInfo("DnsTest", "url request:"+ip);
			 return ip;
		 }else{ 
			 DebugLog.logInfo("DnsTest","SmartDns getByName error:"+(result == null ? null : result.hostName));
		 }
		
		return urlStr;
	}

}
