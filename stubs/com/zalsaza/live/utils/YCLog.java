// Stand-in for the native voice-room SDK's log switch.
package com.zalsaza.live.utils;

public class YCLog {
	private static boolean debug;

	public static void setDebug(boolean enable) {
		debug = enable;
	}
}
