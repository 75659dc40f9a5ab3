/*
 * Defines the request messages of the service module, each a ProtoReq subclass that reports its
 * request type from reqType and writes its fields in marshall. Every marshall pushes the
 * subclass's own fields first and then calls SvcBaseReq.marshall, which appends the context string
 * before ProtoReq.marshall produces the bytes, so the context always trails the payload.
 * ProtoMgrImpl.sendRequest marshalls such a request and passes modType and reqType to the native
 * layer along with the resulting bytes.
 */
package com.bratevik.outlet;

import android.util.SparseArray;

import com.bratevik.base.ProtoReq;

import java.io.UnsupportedEncodingException;

public class SvcRequest {
	/**
	 * Request type ids 1 to 7 for this module; each request class exposes one through rtype and
	 * reqType, and sendRequest sends it together with mtype.
	 */
	public static class reqType {
		static final int SVC_REQ_SERVICEDATA   = 1 ;
		static final int SVC_REQ_SUBSCRIBE_SVC   = 2 ;
		static final int SVC_REQ_CANCEL_SUBSCRIBE_SVC   = 3 ;
		static final int SVC_REQ_TEXT_CHAT_SERVICE = 4;
		static final int SVC_REQ_JOIN_GROUP = 5;
		static final int SVC_REQ_LEAVE_GROUP = 6;
		static final int SVC_REQ_UINFOEX_MOD = 7;
	}
	/**
	 * Module type shared by every request here; ProtoMgrImpl.onEvent routes events carrying module
	 * type 4 to the service module.
	 */
	public final static int mtype = 4;
	
	public static class SvcBaseReq extends ProtoReq {
		/**
		 * Starts non-null so marshall always has a string to push, even when setCtx is never
		 * called.
		 */
		protected String mContext = "";

		@Override
		public int modType() {
			return SvcRequest.mtype;
		}
		
		public void setCtx(String ctx) {
			mContext = ctx;
		}
		
		@Override
		public byte[] marshall() {
			pushString16(mContext);
			return super.marshall();
		}
	}
	
	public static class SvcDataReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_SERVICEDATA ;
		@Override
		public int reqType() {
			return rtype;
		}
		
		public int mSvcType ;
		public int msid ;
		public byte[] mData ;
		public int mSubSid ;

		/**
		 * This form always sends a sub id of 0.
		 */
		public SvcDataReq(int svcType,int id,byte[] data) {
			mSvcType = svcType;
			msid = id;
			mSubSid = 0;
			mData = data;
		}
		public SvcDataReq(int svcType,int id,int subSid, byte[] data) {
			mSvcType = svcType;
			msid = id;
			mSubSid = subSid;
			mData = data;
		}
		@Override
		public byte[] marshall() {
			// Wire order is service type, id, sub id, then the data; a reader must follow the same
			// order.
			pushInt(mSvcType);
			pushInt(msid);
			pushInt(mSubSid);
			pushBytes32(mData);
			return super.marshall();
		}
	}
	public static class SvcSubscribeReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_SUBSCRIBE_SVC ;
		@Override
		public int reqType() {
			return rtype;
		}
		
		public int[] mAppIds ;
		
		public SvcSubscribeReq(int[] appIds) {
			mAppIds = appIds;
		}
		
		@Override
		public byte[] marshall() {
			// Subscribe and cancel use this exact layout and differ only in request type.
			pushIntArray(mAppIds);
			return super.marshall();
		}
	}
	public static class SvcCancelSubscribeReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_CANCEL_SUBSCRIBE_SVC ;
		@Override
		public int reqType() {
			return rtype;
		}
		
		public int[] mAppIds ;
		
		public SvcCancelSubscribeReq(int[] appIds) {
			mAppIds = appIds;
		}
		
		@Override
		public byte[] marshall() {
			pushIntArray(mAppIds);
			return super.marshall();
		}
	}
	public static class SvcTextChatReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_TEXT_CHAT_SERVICE ;
		public final static int NEED_BIND_PHONE = 1;
	@Override
		public int reqType() {
			return rtype;
		}
		public int mSvcType ;
		public int msid ;
		public String mData ;
		public int mOriginLen ;
		public int mSubSid ;
		/**
		 * Keyed by type; setExtInfo and setExtProps skip null buffers, and a repeated type
		 * replaces the earlier buffer.
		 */
		public SparseArray<byte[]> mExtInfo = new SparseArray<byte[]>();
		public SparseArray<byte[]> mExtProps = new SparseArray<byte[]>();


		
		public SvcTextChatReq(int svcType, int exSid, int sessionId, int originLen, String data) {
			mSvcType = svcType;
			msid = exSid;
			mSubSid = sessionId;
			mOriginLen = originLen;
			mData = data;
		}
		public void setExtInfo(int type, byte[] buffer) {
			if (buffer != null)
				mExtInfo.put(type, buffer);
		}
		public void setExtProps(int type, byte[] buffer) {
			if (buffer != null)
				mExtProps.put(type, buffer);
		}
		
		@Override
		public byte[] marshall() {
			// Layout: service type, id, sub id, original length, text, ext info count and entries,
			// then props count and entries.
			pushInt(mSvcType);
			pushInt(msid);
			pushInt(mSubSid);
			pushInt(mOriginLen);
			try {
				// The text goes out as UTF-16LE, two bytes per character for common text, so "hi"
				// becomes 4 bytes.
				pushBytes32(mData.getBytes("utf-16LE"));
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
			int len = mExtInfo.size();
			pushInt(len);
			// SparseArray keyAt walks keys in ascending order, so entries go out sorted by type;
			// info keys are cast to short, so a key of 70000 is written as 4464.
			for (int i=0; i<len; i++) {
				int type = mExtInfo.keyAt(i);
				pushShort((short) type);
				pushBytes(mExtInfo.get(type));
			}
			int propsLen = mExtProps.size();
			pushInt(propsLen);
			for (int i=0; i<propsLen; i++) {
				int type = mExtProps.keyAt(i);
				// Unlike the info keys above, props keys keep all 32 bits.
				pushInt(type);
				pushBytes(mExtProps.get(type));
			}
			return super.marshall();
		}
	}

	/**
	 * Plain holder for one group; join and leave requests write mGroupType before mGroupId.
	 */
	public static class UserGroupIdAndType {
		public long mGroupId;
		public long mGroupType;
	}

	public static class SvcJoinGroupReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_JOIN_GROUP;
		@Override
		public int reqType() {
			return rtype;
		}

		public UserGroupIdAndType[] mGroupAndType = null;

		public SvcJoinGroupReq(UserGroupIdAndType[] groupIdAndType) {
			mGroupAndType = groupIdAndType;
		}

		@Override
		public byte[] marshall() {
			// A null array is sent as a count of 0 with no entries.
			int len = mGroupAndType != null ? mGroupAndType.length : 0;
			pushInt(len);
			for (int i=0; i < len; i++) {
				// a missing entry is sent as type 1, id 1
				if (mGroupAndType[i] == null) {
					pushInt64(1);
					pushInt64(1);
				} else {
					pushInt64(mGroupAndType[i].mGroupType);
					pushInt64(mGroupAndType[i].mGroupId);
				}
			}
			return super.marshall();
		}
	}

	public static class SvcLeaveGroupReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_LEAVE_GROUP;
		@Override
		public int reqType() {
			return rtype;
		}
		
		public UserGroupIdAndType[] mGroupAndType = null;
		
		public SvcLeaveGroupReq(UserGroupIdAndType[] groupIdAndType) {
			mGroupAndType = groupIdAndType;
		}
		
		@Override
		public byte[] marshall() {
			// Same layout as the join request; only the request type differs.
			int len = mGroupAndType != null ? mGroupAndType.length : 0;
			pushInt(len);
			for (int i=0; i < len; i++) {
				// a missing entry is sent as type 1, id 1
				if (mGroupAndType[i] == null) {
					pushInt64(1);
					pushInt64(1);
				} else {
					pushInt64(mGroupAndType[i].mGroupType);
					pushInt64(mGroupAndType[i].mGroupId);
				}
			}
			return super.marshall();
		}
	}

	public static class SvcUInfoExModReq extends SvcBaseReq {
		public static final int rtype = reqType.SVC_REQ_UINFOEX_MOD;
		@Override
		public int reqType() {
			return rtype;
		}
		public SparseArray<byte[]> mType2Icon = new SparseArray<byte[]>();
		/**
		 * Null buffers are ignored; a repeated type overwrites the earlier icon.
		 */
		public void setIcon(int type, byte[] buffer) {
			if (buffer != null)
				mType2Icon.put(type, buffer);
		}
		
		@Override
		public byte[] marshall() {
			int len = mType2Icon.size();
			// Same layout as the ext info in SvcTextChatReq: count, then a short-cast key and the
			// buffer for each entry in ascending key order.
			pushInt(len);
			for (int i=0; i<len; i++) {
				int type = mType2Icon.keyAt(i);
				pushShort((short) type);
				pushBytes(mType2Icon.get(type));
			}
			return super.marshall();
		}
	}
}
