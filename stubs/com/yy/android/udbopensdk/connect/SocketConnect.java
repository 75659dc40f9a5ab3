// Stand-in for the UDB open SDK (account sign-in): connection settings of its socket (no server is ever connected).
package com.yy.android.udbopensdk.connect;

public enum SocketConnect {
	INSTANCE;

	public static boolean openhttpsdns;
	public static String[] releaseAddress_LOL;

	public int connnettimeout;
}
