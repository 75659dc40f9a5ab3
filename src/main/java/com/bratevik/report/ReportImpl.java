package com.bratevik.report;

import android.util.Log;

import com.bratevik.base.ProtoReq;
import com.bratevik.protomgr.ProtoMgrImpl;

/**
 * The report module (module type 3): usage statistics for the signal servers.
 */
public class ReportImpl {
	public final static int mtype = 3;

	/** Sent after each successful login, saying whether the user is anonymous. */
	public static class UserActiveStatsReq extends ProtoReq {
		public boolean mIsAnonymous;

		public UserActiveStatsReq(boolean isAnonymous) {
			mIsAnonymous = isAnonymous;
		}

		@Override
		public int modType() {
			return mtype;
		}

		@Override
		public int reqType() {
			return 1;
		}

		@Override
		public byte[] marshall() {
			pushBool(mIsAnonymous);
			return super.marshall();
		}
	}

	private ProtoMgrImpl mProtoMgr;

	public ReportImpl(ProtoMgrImpl protoMgr) {
		mProtoMgr = protoMgr;
	}

	public void notifyUserActiveStats(boolean isAnonymous) {
		mProtoMgr.sendRequest(new UserActiveStatsReq(isAnonymous));
	}

	public void onEvent(int modType, int evt, byte[] data) {
		Log.i("YYSDK", "report event " + evt + " size " + (data == null ? 0 : data.length));
	}
}
