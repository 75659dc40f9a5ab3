/*
 * Sends svc module requests through ProtoMgrImpl and keeps the watchers that svc events are
 * delivered to. Incoming data with module type SvcRequest.mtype goes to an SvcEventHandler built
 * with this instance. sendEvent hands a decoded event to every watcher under this object's lock.
 */
package com.bratevik.svc;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoEvent;
import com.bratevik.base.ProtoReq;
import com.bratevik.outlet.ISvc;
import com.bratevik.outlet.SvcRequest;
import com.bratevik.protomgr.ProtoMgrImpl;

import java.util.ArrayList;

/**
 * The svc module (module type 4): app service data and group subscriptions.
 */
public class SvcImpl implements ISvc {
	private ProtoMgrImpl mProtoMgr;
	private ArrayList<IWatcher> mWatchers = new ArrayList<IWatcher>();
	private SvcEventHandler mEvtHandler = new SvcEventHandler(this);

	public SvcImpl(ProtoMgrImpl protoMgr) {
		mProtoMgr = protoMgr;
	}

	@Override
	public int sendRequest(ProtoReq req) {
		// -1 means nothing was sent because the request or the manager was null.
		int ret = -1;
		if (req != null && mProtoMgr != null) {
			ret = mProtoMgr.sendRequest(req);
		}
		return ret;
	}

	@Override
	public void watch(IWatcher watcher) {
		synchronized (this) {
			if (watcher != null && !mWatchers.contains(watcher)) {
				mWatchers.add(watcher);
			}
		}
	}

	@Override
	public void revoke(IWatcher watcher) {
		synchronized (this) {
			mWatchers.remove(watcher);
		}
	}

	public void onEvent(int modType, int evt, byte[] data) {
		if (modType == SvcRequest.mtype)
			mEvtHandler.onEvent(evt, data);
	}

	public void sendEvent(ProtoEvent evt) {
		synchronized (this) {
			for (IWatcher watcher : mWatchers) {
				watcher.onEvent(evt);
			}
		}
	}
}
