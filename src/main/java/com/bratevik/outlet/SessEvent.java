package com.bratevik.outlet;

import com.bratevik.base.ProtoEvent;

/**
 * Events of module type 1, the channel session. eventType is the id SessionImpl receives each one
 * under; unmarshall pops the fields in the order they are declared.
 */
public class SessEvent {
	public static class SessBaseEvent extends ProtoEvent {
		@Override
		public int modType() {
			return SessRequest.mtype;
		}
	}

	public static class ETChangeFolderRes extends SessBaseEvent {
		public int mRes;
		public int mSid;

		@Override
		public int eventType() {
			return 39;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mRes = popInt();
			mSid = popInt();
		}
	}

	/**
	 * The answer to SessRequest.SessJoinReq; mCtx is the context the request carried.
	 */
	public static class ETSessJoinRes extends SessBaseEvent {
		public boolean mSuccess;
		public int mErrId;
		public int mRootSid;
		public int mSubSid;
		public byte[] mCtx;

		@Override
		public int eventType() {
			return 10001;
		}

		public String getCtx() {
			return new String(mCtx);
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mSuccess = popBool();
			mErrId = popInt();
			mRootSid = popInt();
			mSubSid = popInt();
			mCtx = popBytes();
		}
	}

	/** The user was moved to sub channel pid. */
	public static class ETSessTuoRen extends SessBaseEvent {
		public int pid;

		@Override
		public int eventType() {
			return 10014;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			pid = popInt();
		}
	}

	public static class ETSessKickoff extends SessBaseEvent {
		public int kickType;
		public int uid;
		public int sid;
		public int admin;
		public int secs;

		@Override
		public int eventType() {
			return 10016;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			kickType = popInt();
			uid = popInt();
			sid = popInt();
			admin = popInt();
			secs = popInt();
		}
	}

	/**
	 * The user is already in channel mSid elsewhere; joining again with mKickContext in ext info 1
	 * kicks the other one out.
	 */
	public static class ETSessMultiKick extends SessBaseEvent {
		public int mSid;
		public byte[] mKickContext;

		@Override
		public int eventType() {
			return 10017;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mSid = popInt();
			mKickContext = popBytes();
		}
	}

	public static class ETSessMultiKickNtf extends SessBaseEvent {
		public int mUid;
		public int mSid;

		@Override
		public int eventType() {
			return 10018;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mUid = popInt();
			mSid = popInt();
		}
	}

	public static class ETSessProtoPacket extends SessBaseEvent {
		public int uri;
		public int seq;
		public byte[] payload;

		@Override
		public int eventType() {
			return 10031;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uri = popInt();
			seq = popInt();
			payload = popBytes32();
		}
	}
}
