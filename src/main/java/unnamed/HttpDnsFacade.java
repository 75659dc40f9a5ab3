/*
 * Static entry points that delegate resolving and setup to the SmartDns singleton, and set the
 * cache expiry that DnsCache reads.
 */
package unnamed;

import java.util.ArrayList;

public class HttpDnsFacade {

	public static void setDefaultHttpDnsAddr(boolean autoSearchVip) {
		SmartDns.getInstance().setDefaultHttpDnsAddr(autoSearchVip);
	}

	public static class DnsResolveResult {
		public String hostName;
		public ArrayList<String> ips;
		public boolean fromHttp;
	}

	public static DnsResolveResult resolve(String hostName, long timeout, int flags) {
		return SmartDns.getInstance().getByName(hostName, timeout, flags);
	}

	public static void clearDnsCache() {
		SmartDns.release();
	}

	/**
	 * The new value applies on the next getEntries call, because the expiry is read on each
	 * lookup.
	 */
	public static void setDnsCacheExpireTimeMs(long expireInMs) {
		SmartDnsNetwork.dnsCacheExpireMs.set(expireInMs);
	}

}
