/*
 * Builds the byte payloads for channel session requests. Each nested class is a ProtoReq with
 * modType 1 and a reqType taken from reqType. A caller fills the fields and hands the request to a
 * sender such as SessionImpl.sendRequest. The push order in each marshall is the layout the other
 * side reads, so it must not change.
 */
package com.bratevik.outlet;

import android.util.SparseArray;
import android.util.SparseIntArray;

import com.bratevik.base.ProtoReq;

/**
 * Request payloads for module type 1, the channel session. Each request pushes its own fields,
 * then the base pushes the sid.
 */
public class SessRequest {
	/**
	 * Each SessBaseReq subclass returns one of these from reqType(); together with mtype it names
	 * the operation.
	 */
	public static class reqType {
		static final int SESS_REQ_JOIN = 1;
		static final int SESS_REQ_LEAVE = 2;
		static final int SESS_REQ_APP_SUBSCRIBE = 3;
		static final int SESS_REQ_STATE_REPORT = 4;
		static final int SESS_REQ_TRANSMIT_DATA = 5;
	}
	/**
	 * SessBaseReq.modType and SessEvent.SessBaseEvent.modType both return this value, and
	 * SessionImpl.onEvent drops any event whose module type differs.
	 */
	public final static int mtype = 1;

	public static class SessBaseReq extends ProtoReq {
		/**
		 * Stays 0 unless a constructor or setSid sets it; SessAppSubcribeReq has no constructor,
		 * so it sends 0 if setSid is never called.
		 */
		protected int mSid = 0;

		@Override
		public int modType() {
			return SessRequest.mtype;
		}

		public void setSid(int sid) {
			mSid = sid;
		}

		@Override
		public byte[] marshall() {
			pushInt(mSid);
			return super.marshall();
		}
	}

	/**
	 * The context comes back in SessEvent.ETSessJoinRes, so a caller can match the answer.
	 */
	public static class SessJoinReq extends SessBaseReq {
		public int mSubSid;
		public SparseArray<byte[]> mExtInfo;
		public byte[] mContext;

		public SessJoinReq(int sid, int subSid, SparseArray<byte[]> extInfo, byte[] context) {
			setSid(sid);
			mSubSid = subSid;
			mExtInfo = extInfo;
			mContext = context;
		}

		@Override
		public int reqType() {
			return reqType.SESS_REQ_JOIN;
		}

		@Override
		public byte[] marshall() {
			pushInt(mSubSid);
			// A null map goes out as a count of 0 with no entries. With two entries the layout is
			// subSid, 2, key0, value0, key1, value1, then the context.
			int len = mExtInfo != null ? mExtInfo.size() : 0;
			pushInt(len);
			for (int i = 0; i < len; i++) {
				pushInt(mExtInfo.keyAt(i));
				pushBytes(mExtInfo.valueAt(i));
			}
			pushBytes(mContext);
			return super.marshall();
		}
	}

	public static class SessLeaveReq extends SessBaseReq {
		public SessLeaveReq(int sid) {
			setSid(sid);
		}

		@Override
		public int reqType() {
			return reqType.SESS_REQ_LEAVE;
		}
	}

	/**
	 * mCmd 1 subscribes the apps, 3 cancels them and 4 cancels all.
	 */
	public static class SessAppSubcribeReq extends SessBaseReq {
		/**
		 * No constructor sets these, so both must be assigned before marshall; mCmd is written
		 * before the id array.
		 */
		public int[] mAppIds;
		public int mCmd;

		@Override
		public int reqType() {
			return reqType.SESS_REQ_APP_SUBSCRIBE;
		}

		@Override
		public byte[] marshall() {
			pushInt(mCmd);
			pushIntArray(mAppIds);
			return super.marshall();
		}
	}

	public static class SessStateReport extends SessBaseReq {
		public int mSubSid;
		public SparseIntArray state = new SparseIntArray();

		public SessStateReport(int sid, int subSid) {
			setSid(sid);
			mSubSid = subSid;
		}

		@Override
		public int reqType() {
			return reqType.SESS_REQ_STATE_REPORT;
		}

		@Override
		public byte[] marshall() {
			pushInt(mSubSid);
			// SparseIntArray yields keys in ascending order, so a state of {3: 1, 1: 5} goes out
			// as 2, 1, 5, 3, 1.
			int len = state.size();
			pushInt(len);
			for (int i = 0; i < len; i++) {
				pushInt(state.keyAt(i));
				pushInt(state.valueAt(i));
			}
			return super.marshall();
		}
	}

	/**
	 * Carries media data over the session link, on the named channel.
	 */
	public static class SessTransmitData extends SessBaseReq {
		public String mChannel;
		public boolean mReliable;
		public int mMsgId;
		public byte[] mData;

		public SessTransmitData(int sid, String channel, boolean reliable, int msgId, byte[] data) {
			setSid(sid);
			mChannel = channel;
			mReliable = reliable;
			mMsgId = msgId;
			mData = data;
		}

		@Override
		public int reqType() {
			return reqType.SESS_REQ_TRANSMIT_DATA;
		}

		@Override
		public byte[] marshall() {
			pushString16(mChannel);
			pushBool(mReliable);
			pushInt(mMsgId);
			pushBytes32(mData);
			return super.marshall();
		}
	}
}
