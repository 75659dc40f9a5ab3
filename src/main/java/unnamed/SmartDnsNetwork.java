/*
 * Holds the lookup URL lists built by UrlBuilder, the shared DNS cache expiry, and two blocking
 * HTTP helpers. One helper returns the response body; the other sends a query and discards the
 * response.
 */
package unnamed;

import android.util.Log;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicLong;

public class SmartDnsNetwork {
	public static String logTag = "smartdns";

	public static String primaryIpUrls[] = {
		UrlBuilder.buildUrl("ip.php"),
		UrlBuilder.buildUrl("ip.php"),
	};
	public static String secondaryIpUrls[] = {
		UrlBuilder.buildUrl("ip.php"),
		UrlBuilder.buildUrl("ip.php"),
	};
	public static String thirdIpUrls[] = {
		UrlBuilder.buildUrl("ip.php"),
	};
	public static String fourthIpUrls[] = {
		UrlBuilder.buildUrl("ip.php"),
		UrlBuilder.buildUrl("ip.php"),
	};

	/**
	 * The default of 180000 ms is three minutes. It is atomic so it can be changed and read from
	 * different threads without locking.
	 */
	public static AtomicLong dnsCacheExpireMs = new AtomicLong(180000);

	/**
	 * Sends body as UTF-8 and returns the response with its lines joined without separators
	 * ("a\nb" becomes "ab"). Any IOException gives null, and the connection is always disconnected
	 * in finally.
	 */
	public static String requestWithBody(String urlStr, String body)
	{
		HttpURLConnection conn = null;

		String ret = null;
		try {

			URL url = new URL(urlStr);
			conn = (HttpURLConnection)url.openConnection();
			conn.setDoOutput(true);// 使用 URL 连接进行输出
			conn.setDoInput(true);// 使用 URL 连接进行输入
			conn.setRequestMethod("GET");
			conn.setUseCaches(false);
			// A stalled connect fails after 2 s, and a stalled read after 1.5 s.
			conn.setConnectTimeout(2000);
			conn.setReadTimeout(1500);

			conn.connect();
			//getOutputStream会隐含的进行connect(即：如同调用上面的connect()方法，所以在开发中不调用上述的connect()也可以)。
			DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
			dos.write(body.getBytes("UTF-8"));

			dos.flush();
			dos.close();

			BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream(), "utf-8"));
			StringBuffer strBuffer = new StringBuffer();
			String line = null;
			while ((line = reader.readLine()) != null) {
				strBuffer.append(line);
			}
			reader.close();
			ret = strBuffer.toString();
		} catch (IOException e) {
			Log.i(logTag, "getHttpURLConnectionResult exception, time=" + System.currentTimeMillis());
			e.printStackTrace();
			ret = null;
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}

		return ret;
	}

	//http接口不关心返回包。
	public static void fireAndForgetGet(String urlStr, String params) {
		HttpURLConnection conn = null;
		try {
			// params is appended exactly as given, so the caller must pass an already-encoded
			// query string.
			URL url = new URL(new String(urlStr) + "?" + new String(params));
			conn = (HttpURLConnection)url.openConnection();
			if (conn == null) {
				Log.i(logTag, "fail to url.openConnection");
				return;
			}
			conn.setConnectTimeout(5000);
			conn.setReadTimeout(5000);
			// Opening the input stream is what sends the request; the response is never read, and
			// every exception is swallowed.
			conn.getInputStream();
		} catch (Exception e) {
			e.printStackTrace();
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
