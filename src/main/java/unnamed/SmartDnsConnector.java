/*
 * Keeps a keep-alive socket on port 80 to host, resolving the address through DnsResolver and
 * reusing the cached ip for up to 50 seconds. connect closes any old socket and tries resolving
 * and opening up to three times. ensureConnected calls connect only when there is no connected
 * socket, and disconnect closes the socket and clears the DNS cache.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.io.IOException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class SmartDnsConnector {
	public String host;	
	public String ip;	
	public Socket socket;
	long lastResolveTime=0L;
	public SimpleDateFormat dateFormat = new SimpleDateFormat(
			"EEE, d MMM yyyy HH:mm:ss 'GMT'", Locale.US);
	public HttpHelper httpClient = new HttpHelper();

	public StorageCredential credential;
	
	public SmartDnsConnector(StorageCredential credential) {
		this.credential = credential;
		DnsResolver.configureDns();
	}

	protected String resolveIp() throws UnknownHostException {
		lastResolveTime=System.currentTimeMillis();
		String url = "http://"+host;
		return DnsResolver.resolveUrl(url);
	}

	protected String getAddress() throws UnknownHostException {
		String ret = "";
		if (ip != "") {
			//超过50秒重新获取IP
			if ((System.currentTimeMillis()-lastResolveTime)>50000)
			{
				try {
					// After more than 50 seconds, e.g. 60000 ms since resolveIp last stamped
					// lastResolveTime, it resolves again; an exception falls back to the cached
					// ip.
					ret = resolveIp();
				} catch (Exception e) 
				{
					ret = ip;
				}
			}
			else
			{
				ret = ip;
			}
		} else {
			ret = resolveIp();
		}
		return ret;
	}

	public void connect() throws Exception {
		if (socket != null) {
			try {
				socket.close();
			} catch (Exception e) {

			}
		}
		String newIp = "";
		int connectCount = 0;
		while (connectCount < 3) {
			try {				
				newIp = getAddress();
				Log.i("ConnectTest", "-----ip:" + newIp);
				// An empty address opens no socket but still ends the loop.
				if (TextUtils.isEmpty(newIp) == false) {
					socket = new Socket(newIp, 80);
					socket.setKeepAlive(true);
				}
				break;
			} catch (Exception e) {
				// The third failure (count 2) is rethrown; earlier ones retry.
				if (connectCount == 2) {
					throw e;
				}
			}
			connectCount++;
		}
		this.ip = newIp;
	}

	public void ensureConnected() throws Exception {
		if (this.socket == null || this.socket.isConnected() == false) {
			connect();
		}
	}

	public void disconnect() {
		if (this.socket != null) {
			try {
				this.socket.close();
				DnsResolver.releaseDns();
			} catch (IOException e) {

			}
			this.socket = null;
		}
	}

}
