/*
 * Keeps two in-memory stores: resolved IPv4 addresses per host, each with a timestamp and source
 * flags, and a grouping of IPs by ISP name used to pick candidate addresses. putIps fills the host
 * store, and getEntries reads it while removing entries older than
 * SmartDnsNetwork.dnsCacheExpireMs. putIspIps and removeIps update ipIspMap and ispIpSets
 * together. getPriorityIps, getIspIps and getBackupIps draw random picks from the ISP sets. Every
 * public method that touches the maps is synchronized on the cache, and the private helpers are
 * only called from inside those methods.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DnsCache {
	public HashMap<String, HashMap<String, DnsEntry>> hostCache = new HashMap<String, HashMap<String, DnsEntry>>();
	public HashMap<String, IpIspInfo> ipIspMap = new HashMap<String, IpIspInfo>();
	public HashMap<String, HashSet<String>> ispIpSets = new HashMap<String, HashSet<String>>();

	private boolean isIpv4(String ipAddr) {
		String addr_6_4 = "((2[0-4]\\d|25[0-5]|[01]?\\d\\d?)\\.){3}(2[0-4]\\d|25[0-5]|[01]?\\d\\d?)";
		return ipAddr.matches(addr_6_4);
	}

	/**
	 * Holds one cached address, the time it was last stored or refreshed, and a bitmask of which
	 * sources reported it.
	 */
	public static class DnsEntry {
		public final int httpFlagBit = (1 << 0);
		public final int dnsFlagBit = (1 << 1);

		public String ip;
		public int sourceFlags;
		public long timestamp;
		public String origin;

		public DnsEntry(String ip, long timestamp, boolean isFromHttpDns, String origin) {
			this.ip = new String(ip);
			this.timestamp = timestamp;
			setHttpFlag(isFromHttpDns);
			this.origin = new String(origin);
		}

		public DnsEntry(DnsEntry other) {
			this.ip = new String(other.ip);
			this.sourceFlags = other.sourceFlags;
			this.timestamp = other.timestamp;
			this.origin = new String(other.origin);
		}

		/**
		 * Bits are only ever OR-ed in and never cleared, so an address reported by both sources
		 * ends with both bits set (value 3).
		 */
		public void setHttpFlag(boolean isFromHttpDns) {
			if (isFromHttpDns) {
				sourceFlags |= httpFlagBit;
			} else {
				sourceFlags |= dnsFlagBit;
			}
		}

		public boolean isHttpFlagSet() {
			return (sourceFlags & httpFlagBit) != 0;
		}

	}

	/**
	 * Returns null when the host was never stored or has been cleared; otherwise returns copies of
	 * the unexpired entries, which may be an empty list, so callers cannot change cached
	 * timestamps.
	 */
	public synchronized ArrayList<DnsEntry> getEntries(String host) {
		HashMap<String, DnsEntry> ips = hostCache.get(host);
		if (ips == null) {
			return null;
		}
		Set<String> keys = ips.keySet();
		if (keys == null) {
			return null;
		}
		ArrayList<String> keysToDelete = new ArrayList<String>();
		ArrayList<DnsEntry> entries = new ArrayList<DnsEntry>();
		long now = System.currentTimeMillis();
		for (String key : keys) {
			DnsEntry entry = ips.get(key);

			// The expiry is read on every call; with the default 180000 ms, an entry stored 200000
			// ms ago is dropped.
			if (now - entry.timestamp > SmartDnsNetwork.dnsCacheExpireMs.get()) {
				keysToDelete.add(key);
			} else {
				entries.add(new DnsEntry(entry));
			}
		}
		// Removal happens after the loop because removing keys while iterating keySet would throw
		// ConcurrentModificationException.
		for (String key : keysToDelete) {
			ips.remove(key);
		}

		return entries;
	}

	public synchronized void clearCache(String host) {
		if (host != null) {
			hostCache.remove(host);
		}
	}

	/**
	 * A null input gives a null output; otherwise the addresses are copied in list order.
	 */
	public ArrayList<String> toIpList(ArrayList<DnsEntry> entries) {
		ArrayList<String> ipList = null;
		if (entries != null) {
			ipList = new ArrayList<String>();
			for (DnsEntry entry : entries) {
				ipList.add(new String(entry.ip));
			}
		}
		return ipList;
	}

	public synchronized int putIps(String host, ArrayList<String> ipAddrs, boolean isFromHttpDns,
			String origin) {
		int nIps = 0;
		HashMap<String, DnsEntry> ips = hostCache.get(host);
		if (ips == null) {
			ips = new HashMap<String, DnsEntry>();
			hostCache.put(host, ips);
		}
		for (String addr : ipAddrs) {
			if (!isIpv4(addr)) {
				continue;
			}
			DnsEntry entry = ips.get(addr);
			if (entry != null) {
				entry.timestamp = System.currentTimeMillis();
				entry.setHttpFlag(isFromHttpDns);
			} else {
				ips.put(addr, new DnsEntry(addr, System.currentTimeMillis(), isFromHttpDns, origin));
			}
			nIps++;

		}
		return nIps;
	}

	/**
	 * An empty list returns before the ISP set is created. Each IP is then registered in both
	 * ipIspMap and its ISP's set.
	 */
	public synchronized void putIspIps(ArrayList<String> ipAddrs, String isp) {
		if (ipAddrs.size() == 0) {
			return;
		}

		HashSet<String> ipSet = ispIpSets.get(isp);
		if (ipSet == null) {
			ipSet = new HashSet<String>();
			ispIpSets.put(isp, ipSet);
		}
		for (String ip : ipAddrs) {
			ipIspMap.put(ip, new IpIspInfo(isp, ip));
			ipSet.add(ip);
		}
	}

	/**
	 * IPs never registered through putIspIps are skipped, and the per-host cache is not touched.
	 */
	public synchronized void removeIps(ArrayList<String> ips) {
		for (String ip : ips) {
			IpIspInfo info = ipIspMap.get(ip);
			if (info == null) {
				continue;
			}
			HashSet<String> ipSet = ispIpSets.get(info.isp);
			if (ipSet != null) {
				ipSet.remove(ip);
			}
			ipIspMap.remove(ip);
		}
	}

	/**
	 * Returns null when the ISP is unknown or its set is empty, so every caller checks for null
	 * before indexing.
	 */
	private List<String> shuffledIspIps(String isp) {
		List<String> ispIps = null;
		HashSet<String> ipSet = ispIpSets.get(isp);
		if (ipSet != null && ipSet.size() > 0) {
			ispIps = new ArrayList<String>(ipSet);
			Collections.shuffle(ispIps);
		}
		return ispIps;
	}

	/**
	 * Takes up to eight IPs: first one random IP from each of the four ISP sets in a fixed order,
	 * then a second from each set that has two or more. With 3, 1, 0 and 2 IPs, the result is dx0,
	 * lt0, jy0, dx1, jy1.
	 */
	private ArrayList<String> buildPriorityIps() {
		ArrayList<String> priorityIps = new ArrayList<String>();
		List<String> dxIps = shuffledIspIps("ISP_DianXin");
		List<String> ltIps = shuffledIspIps("ISP_LianTong");
		List<String> ydIps = shuffledIspIps("ISP_YiDong");
		List<String> jyIps = shuffledIspIps("ISP_JiaoYuWang");

		if (dxIps != null && dxIps.size() > 0) {
			priorityIps.add(dxIps.get(0));
		}
		if (ltIps != null && ltIps.size() > 0) {
			priorityIps.add(ltIps.get(0));
		}
		if (ydIps != null && ydIps.size() > 0) {
			priorityIps.add(ydIps.get(0));
		}
		if (jyIps != null && jyIps.size() > 0) {
			priorityIps.add(jyIps.get(0));
		}
		if (dxIps != null && dxIps.size() > 1) {
			priorityIps.add(dxIps.get(1));
		}
		if (ltIps != null && ltIps.size() > 1) {
			priorityIps.add(ltIps.get(1));
		}
		if (ydIps != null && ydIps.size() > 1) {
			priorityIps.add(ydIps.get(1));
		}
		if (jyIps != null && jyIps.size() > 1) {
			priorityIps.add(jyIps.get(1));
		}

		return priorityIps;
	}

	/**
	 * Takes one random IP from each ISP set except the excluded one. A null or unmatched
	 * excludedIsp considers all four sets.
	 */
	private ArrayList<String> buildBackupIps(String excludedIsp) {
		ArrayList<String> priorityIps = new ArrayList<String>();
		List<String> dxIps = shuffledIspIps("ISP_DianXin");
		List<String> ltIps = shuffledIspIps("ISP_LianTong");
		List<String> ydIps = shuffledIspIps("ISP_YiDong");
		List<String> jxIps = shuffledIspIps("ISP_JiaoYuWang");

		if (!"ISP_DianXin".equals(excludedIsp) && dxIps != null && dxIps.size() > 0) {
			priorityIps.add(dxIps.get(0));
		}
		if (!"ISP_LianTong".equals(excludedIsp) && ltIps != null && ltIps.size() > 0) {
			priorityIps.add(ltIps.get(0));
		}
		if (!"ISP_YiDong".equals(excludedIsp) && ydIps != null && ydIps.size() > 0) {
			priorityIps.add(ydIps.get(0));
		}
		if (!"ISP_JiaoYuWang".equals(excludedIsp) && jxIps != null && jxIps.size() > 0) {
			priorityIps.add(jxIps.get(0));
		}

		return priorityIps;
	}

	public synchronized ArrayList<String> getPriorityIps() {
		return buildPriorityIps();
	}

	/**
	 * Returns null for an unknown or empty ISP; otherwise returns a shuffled copy of all its IPs.
	 */
	public synchronized ArrayList<String> getIspIps(String isp) {
		ArrayList<String> ispIps = null;
		List<String> ips = shuffledIspIps(isp);
		if (ips != null) {
			ispIps = new ArrayList<String>();
			ispIps.addAll(ips);
		}
		return ispIps;
	}

	public synchronized ArrayList<String> getBackupIps(String excludedIsp) {
		ArrayList<String> backupIps = new ArrayList<String>();
		ArrayList<String> result = buildBackupIps(excludedIsp);
		backupIps.addAll(result);
		return backupIps;
	}

	public class IpIspInfo {
		String ip;
		String isp;
		HashSet<Object> extraSet = null;

		public IpIspInfo(String ispName, String ipAddr) {
			super();

			extraSet = new HashSet<Object>();
			isp = new String(ispName);
			ip = new String(ipAddr);
		}
	}
}
