/*
 * Tracks which channel and sub channel the user is in and turns incoming session events into
 * decoded objects for watchers. join and leave set mSid and mSubSid before sending, and onEvent
 * later corrects them from the server's answers. The ids and the watcher list are read and written
 * only under this object's lock, while requests are sent outside it. Some events also go undecoded
 * to the media module got through IProtoMgr.instance().
 */
package com.bratevik.sess;

import android.util.Log;
import android.util.SparseArray;

import com.bratevik.base.IWatcher;
import com.bratevik.base.ProtoEvent;
import com.bratevik.base.ProtoReq;
import com.bratevik.outlet.IProtoMgr;
import com.bratevik.outlet.ISession;
import com.bratevik.outlet.SessEvent;
import com.bratevik.outlet.SessRequest;
import com.bratevik.protomgr.ProtoMgrImpl;

import java.util.ArrayList;

/**
 * The channel session module (module type 1). It keeps the channel and sub channel the user is in
 * and passes the session's events to its watchers and to the media module.
 */
public class SessionImpl implements ISession {
	private ProtoMgrImpl mProtoMgr;
	private ArrayList<IWatcher> mWatchers = new ArrayList<IWatcher>();
	private int mSid = 0;
	private int mSubSid = 0;

	public SessionImpl(ProtoMgrImpl protoMgr) {
		mProtoMgr = protoMgr;
	}

	@Override
	public int sendRequest(ProtoReq req) {
		// Returns -1 without sending when the request or the manager is null; otherwise it returns
		// the manager's result.
		int ret = -1;
		if (req != null && mProtoMgr != null) {
			ret = mProtoMgr.sendRequest(req);
		}
		return ret;
	}

	@Override
	public void watch(IWatcher watcher) {
		synchronized (this) {
			// Null and already present watchers are ignored, so each watcher is told of an event
			// once.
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

	@Override
	public void join(int sid, int subSid, SparseArray<byte[]> extInfo, byte[] context) {
		synchronized (this) {
			// These are set before the answer arrives. A successful join result overwrites them
			// with the server's ids, and a failed one leaves these values.
			mSid = sid;
			mSubSid = subSid;
		}
		sendRequest(new SessRequest.SessJoinReq(sid, subSid, extInfo, context));
	}

	@Override
	public void leave() {
		int sid;
		synchronized (this) {
			// The old sid is copied before clearing, because the leave request must name the
			// channel being left; when not in a channel it sends 0.
			sid = mSid;
			mSid = 0;
			mSubSid = 0;
		}
		sendRequest(new SessRequest.SessLeaveReq(sid));
	}

	@Override
	public synchronized int getSid() {
		return mSid;
	}

	@Override
	public synchronized int getSubSid() {
		return mSubSid;
	}

	public void onEvent(int modType, int evt, byte[] data) {
		if (modType != SessRequest.mtype)
			return;
		switch (evt) {
		// Only a successful join updates the ids; media gets the raw bytes and watchers get the
		// decoded event.
		case 10001: {
			SessEvent.ETSessJoinRes res = new SessEvent.ETSessJoinRes();
			res.unmarshall(data);
			if (res.mSuccess) {
				synchronized (this) {
					mSid = res.mRootSid;
					mSubSid = res.mSubSid;
				}
			}
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(modType, evt, data);
			sendEvent(res);
			break;
		}
		case 10014: {
			SessEvent.ETSessTuoRen res = new SessEvent.ETSessTuoRen();
			res.unmarshall(data);
			synchronized (this) {
				mSubSid = res.pid;
			}
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(modType, evt, data);
			sendEvent(res);
			break;
		}
		case 39: {
			SessEvent.ETChangeFolderRes res = new SessEvent.ETChangeFolderRes();
			res.unmarshall(data);
			// Only result code 200 moves the sub channel; other codes still reach media and
			// watchers.
			if (res.mRes == 200) {
				synchronized (this) {
					mSubSid = res.mSid;
				}
			}
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(modType, evt, data);
			sendEvent(res);
			break;
		}
		// These packets go to media only, undecoded, and no watcher sees them.
		case 10031:
			IProtoMgr.instance().getMedia().onSignal2MediaEvent(modType, evt, data);
			break;
		case 10016: {
			SessEvent.ETSessKickoff res = new SessEvent.ETSessKickoff();
			res.unmarshall(data);
			sendEvent(res);
			break;
		}
		case 10017: {
			SessEvent.ETSessMultiKick res = new SessEvent.ETSessMultiKick();
			res.unmarshall(data);
			sendEvent(res);
			break;
		}
		case 10018: {
			SessEvent.ETSessMultiKickNtf res = new SessEvent.ETSessMultiKickNtf();
			res.unmarshall(data);
			sendEvent(res);
			break;
		}
		default:
			Log.i("YYSDK", "session event " + evt + " not handled");
			break;
		}
	}

	public void sendEvent(ProtoEvent evt) {
		// Watchers run while this lock is held. A watcher that calls watch or revoke from its
		// onEvent changes the list mid-loop, which can make the iterator throw
		// ConcurrentModificationException.
		synchronized (this) {
			for (IWatcher watcher : mWatchers) {
				watcher.onEvent(evt);
			}
		}
	}
}
