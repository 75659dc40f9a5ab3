// Stand-in for the UDB open SDK (account sign-in): receive-timeout setting of its socket thread.
package com.yy.android.udbopensdk.connect;

public class SocketThread {
	public static long MAX_INTERVAL;
}
