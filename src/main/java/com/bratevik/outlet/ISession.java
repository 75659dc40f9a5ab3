/*
 * Channel session handle: sends requests, manages watchers, joins or leaves a channel and reports
 * the current sid and subSid.
 */
package com.bratevik.outlet;

import android.util.SparseArray;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoReq;

public interface ISession {
	int sendRequest(ProtoReq req);

	void watch(IWatcher watcher);

	void revoke(IWatcher watcher);

	void join(int sid, int subSid, SparseArray<byte[]> extInfo, byte[] context);

	void leave();

	int getSid();

	int getSubSid();
}
