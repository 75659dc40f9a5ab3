/*
 * A Runnable that performs one blocking HTTP exchange for the login module and reports the outcome
 * through HttpDataRes. run opens the connection with 15-second connect and read timeouts and posts
 * mData when it is non-empty. It reads the whole response, using the error body for statuses of
 * 400 and above, and then sends status and body back under mSeqId.
 */
package com.bratevik.login;

import android.util.Log;

import com.bratevik.outlet.LoginRequest;
import com.bratevik.protomgr.ProtoMgrImpl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches uri for the login module (a POST of data, or a GET when data is empty) and answers
 * with the status and body under seqId.
 */
public class HttpTask implements Runnable {
	private final String mUri;
	private final int mSeqId;
	private final byte[] mData;
	private final ProtoMgrImpl mProtoMgr;

	public HttpTask(String uri, int seqId, byte[] data, ProtoMgrImpl protoMgr) {
		mUri = uri;
		mSeqId = seqId;
		mData = data;
		mProtoMgr = protoMgr;
	}

	@Override
	public void run() {
		// If an IOException occurs before a status arrives, -1 and an empty body are what get
		// reported.
		int status = -1;
		byte[] body = new byte[0];
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(mUri).openConnection();
			conn.setConnectTimeout(15000);
			conn.setReadTimeout(15000);
			if (mData != null && mData.length > 0) {
				conn.setRequestMethod("POST");
				conn.setDoOutput(true);
				OutputStream out = conn.getOutputStream();
				out.write(mData);
				out.close();
			}
			status = conn.getResponseCode();
			// getInputStream throws on error statuses, so those bodies come from getErrorStream,
			// which can be null.
			InputStream in = status >= 400 ? conn.getErrorStream() : conn.getInputStream();
			if (in != null) {
				ByteArrayOutputStream bos = new ByteArrayOutputStream();
				byte[] buf = new byte[4096];
				int n;
				while ((n = in.read(buf)) > 0) {
					bos.write(buf, 0, n);
				}
				in.close();
				body = bos.toByteArray();
			}
		} catch (IOException e) {
			Log.e("YYSDK", "http task " + mSeqId + " failed: " + e.getMessage());
		} finally {
			if (conn != null)
				conn.disconnect();
		}
		// Sent after the finally block, so an IOException still produces an answer for this seqId.
		mProtoMgr.getLogin().sendRequest(new LoginRequest.HttpDataRes(mSeqId, status, body));
	}
}
