/*
 * Estimates server time as the last received timestamp plus the Clock.elapsedRealtime() time
 * passed since then. Before any set, it returns the raw elapsed realtime.
 */
package unnamed;

/**
 * 记录服务器时间，并按本地流逝的时间推算当前服务器时间
 */
public class ServerClock {
	
	public static long serverTime = 0;
	public static long uptimeBase = 0;
	
	public static void setServerTime(long timestamp) {
		serverTime = timestamp;
		uptimeBase = Clock.elapsedRealtime();
	}
	
	public static long getServerTime() {
		return serverTime + (Clock.elapsedRealtime() - uptimeBase);
	}

}
