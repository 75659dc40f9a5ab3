package com.bratevik.outlet;

import com.bratevik.base.ProtoEvent;

/**
 * Events of module type 4, the svc module. eventType is the id SvcEventHandler receives each one
 * under; unmarshall pops the fields in the order they are declared.
 */
public class SvcEvent {
	public static class SvcBaseEvent extends ProtoEvent {
		@Override
		public int modType() {
			return SvcRequest.mtype;
		}
	}

	public static class ETSvcData extends SvcBaseEvent {
		public int mSvcType;
		public int mSid;
		public int mSubSid;
		public byte[] mData;

		@Override
		public int eventType() {
			return 1;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mSvcType = popInt();
			mSid = popInt();
			mSubSid = popInt();
			mData = popBytes32();
		}
	}

	public static class ETSvcSubscribeRes extends SvcBaseEvent {
		public int[] mAppIds;

		@Override
		public int eventType() {
			return 2;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mAppIds = popIntArray();
		}
	}

	/** state 2 means the svc link is up. */
	public static class ETSvcChannelState extends SvcBaseEvent {
		public int state;

		@Override
		public int eventType() {
			return 4;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			state = popInt();
		}
	}

	/** The result of a join/leave group or user info request, under its request type. */
	public static class ETSvcOperateRes extends SvcBaseEvent {
		public int mOpType;
		public int mResCode;
		public String mContext;

		@Override
		public int eventType() {
			return 5;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mOpType = popInt();
			mResCode = popInt();
			mContext = popString16();
		}
	}
}
