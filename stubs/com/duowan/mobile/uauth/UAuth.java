// Stand-in for the UAuth sign-in token library: keeps the ticket the signal SDK hands over and gives it back as the token; it signs nothing itself.
package com.duowan.mobile.uauth;

import android.util.Base64;

public class UAuth {
	private static byte[] sTicket;
	private static int sServerTimeOffset;

	public static synchronized void setTicket(String passport, String password, byte[] ticket) {
		sTicket = ticket;
	}

	public static synchronized void setTicket(String passport, String password, String ticket) {
		setTicket(passport, password, ticket == null ? null : ticket.getBytes());
	}

	public static synchronized byte[] getTokenB(String appId) {
		return sTicket == null ? new byte[0] : sTicket.clone();
	}

	public static synchronized String getWebToken() {
		return sTicket == null ? "" : Base64.encodeToString(sTicket, Base64.NO_WRAP);
	}

	public static synchronized void synServerTime(int serverTime) {
		sServerTimeOffset = serverTime - (int) (System.currentTimeMillis() / 1000);
	}
}
