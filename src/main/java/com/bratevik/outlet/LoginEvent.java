/*
 * Defines one ProtoEvent subclass per login-module event, each fixing its event id and decoding
 * its payload with the inherited Marshallable pops. Every unmarshall first calls super.unmarshall
 * to wrap the incoming bytes, then pops its fields. The pop order and field widths must match what
 * the module writes, since one mismatch shifts every later field. LoginBaseEvent supplies the
 * module type and two helpers for the map shapes that several events share.
 */
package com.bratevik.outlet;

import android.util.SparseArray;

import com.bratevik.base.ProtoEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Events of module type 0, the login module. eventType is the id LoginEventHandler receives each
 * one under; unmarshall pops the fields in the order they are declared.
 */
public class LoginEvent {
	/**
	 * Adds no fields of its own, so each subclass's payload starts at the first byte.
	 */
	public static class LoginBaseEvent extends ProtoEvent {
		@Override
		public int modType() {
			// Uses module type 0, the same value the login requests carry.
			return LoginRequest.mtype;
		}

		/** int count, then count pairs of (String16 key, bytes value). */
		protected Map<String, byte[]> popStrMap() {
			Map<String, byte[]> map = new HashMap<String, byte[]>();
			// A count of 0 gives an empty map, never null.
			int len = popInt();
			for (int i = 0; i < len; i++) {
				String key = popString16();
				// A repeated key keeps the last value popped for it.
				map.put(key, popBytes());
			}
			return map;
		}

		/** int count, then count pairs of (int key, bytes value). */
		protected SparseArray<byte[]> popIntMap() {
			SparseArray<byte[]> map = new SparseArray<byte[]>();
			int len = popInt();
			for (int i = 0; i < len; i++) {
				int key = popInt();
				// As with popStrMap, a repeated key overwrites the earlier value.
				map.put(key, popBytes());
			}
			return map;
		}
	}

	/**
	 * The payload is 13 bytes: three 4-byte ints and one 1-byte bool.
	 */
	public static class LoginResEvent extends LoginBaseEvent {
		public int rescode;
		public int udbRes;
		public boolean isAnonymous;
		/**
		 * Kept as the raw int exactly as popped; no byte-order conversion is applied.
		 */
		public int myIp;

		@Override
		public int eventType() {
			return 1;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			udbRes = popInt();
			// isAnonymous takes a single byte, so myIp starts at offset 9.
			isAnonymous = popBool();
			myIp = popInt();
		}
	}

	public static class ETLogout extends LoginBaseEvent {
		public int rescode;

		@Override
		public int eventType() {
			return 2;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// The payload is one 4-byte int.
			rescode = popInt();
		}
	}

	public static class LoginUauthUpdate extends LoginBaseEvent {
		public byte[] passport;
		public byte[] passwd;
		public byte[] ticket;

		@Override
		public int eventType() {
			return 3;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// All three fields use a 16-bit length prefix.
			passport = popBytes();
			passwd = popBytes();
			ticket = popBytes();
		}
	}

	/**
	 * The login module asks Java to fetch uri (a POST of data, or a GET when data is empty) and
	 * to answer with LoginRequest.HttpDataRes under seqId.
	 */
	public static class LoginSendHttpData extends LoginBaseEvent {
		public int seqId;
		public String uri;
		public byte[] data;

		@Override
		public int eventType() {
			return 5;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			seqId = popInt();
			// uri has a 16-bit length prefix.
			uri = popString16();
			// data has a 32-bit length prefix, so POST bodies larger than 65535 bytes can be
			// carried.
			data = popBytes32();
		}
	}

	public static class LoginDCChanged extends LoginBaseEvent {
		public int tableId;

		@Override
		public int eventType() {
			return 7;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			tableId = popInt();
		}
	}

	public static class LoginSvcData extends LoginBaseEvent {
		public int svcType;
		public byte[] data;

		@Override
		public int eventType() {
			return 8;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			svcType = popInt();
			data = popBytes32();
		}
	}

	public static class ETUserInfoRes extends LoginBaseEvent {
		public int uid;
		/**
		 * Keys are integers, and values stay raw bytes for the caller to decode.
		 */
		public SparseArray<byte[]> info;

		@Override
		public int eventType() {
			return 9;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			// Reads an int count followed by that many (int, bytes) pairs.
			info = popIntMap();
		}
	}

	public static class ETUInfoKeyVal extends LoginBaseEvent {
		public int uid;
		public Map<String, byte[]> info;

		@Override
		public int eventType() {
			return 10;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			// Keys are 16-bit-length UTF-8 strings, each followed by a 16-bit-length value.
			info = popStrMap();
		}
	}

	public static class ETMyInfo extends LoginBaseEvent {
		public Map<String, byte[]> info;

		@Override
		public int eventType() {
			return 11;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			info = popStrMap();
		}
	}

	public static class ETListKeyVal extends LoginBaseEvent {
		public int listType;
		public int[] items;

		@Override
		public int eventType() {
			return 12;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			listType = popInt();
			// items carries its own int count, so an empty list is four zero bytes after listType.
			items = popIntArray();
		}
	}

	public static class ETUInfoLogo extends LoginBaseEvent {
		public int uid;
		public int logoType;
		public byte[] logo;

		@Override
		public int eventType() {
			return 13;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			logoType = popInt();
			// The logo uses a 32-bit length prefix, unlike the 16-bit strings elsewhere in this
			// class.
			logo = popBytes32();
		}
	}

	/**
	 * The login needs a picture code: picCode holds the image bytes, picId and wrapContext go back
	 * with LoginRequest.PicCodeVerifyReq.
	 */
	public static class ETPicCode extends LoginBaseEvent {
		public byte[] picId;
		public byte[] picCode;
		public List<byte[]> wrapContext;

		@Override
		public int eventType() {
			return 14;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			picId = popBytes();
			// The image has a 32-bit length, while picId and each context entry have 16-bit
			// lengths.
			picCode = popBytes32();
			wrapContext = new ArrayList<byte[]>();
			// The count is popped once as the loop's start value, so a zero or negative count
			// leaves wrapContext empty.
			for (int n = popInt(); n > 0; n--)
				wrapContext.add(popBytes());
		}
	}

	public static class ETIMUInfoKeyVal extends LoginBaseEvent {
		public int uid;
		public Map<String, byte[]> info;

		@Override
		public int eventType() {
			return 15;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
			info = popStrMap();
		}
	}

	public static class ETUInfoModRes extends LoginBaseEvent {
		public int rescode;

		@Override
		public int eventType() {
			return 16;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
		}
	}

	public static class ETAddSListRes extends LoginBaseEvent {
		public int rescode;
		public int sid;

		@Override
		public int eventType() {
			return 17;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			// rescode and then sid, 8 bytes in all; ETRemoveSListRes and ETLeaveGuildRes use the
			// same layout.
			sid = popInt();
		}
	}

	public static class ETRemoveSListRes extends LoginBaseEvent {
		public int rescode;
		public int sid;

		@Override
		public int eventType() {
			return 18;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			sid = popInt();
		}
	}

	public static class ETLoginKickoff extends LoginBaseEvent {
		public int uReason;
		public byte[] strReason;

		@Override
		public int eventType() {
			return 19;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uReason = popInt();
			// strReason stays raw bytes with a 16-bit length and is not decoded to a String here.
			strReason = popBytes();
		}
	}

	public static class ETLoginLinkConnErr extends LoginBaseEvent {
		public int errCode;

		@Override
		public int eventType() {
			return 20;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			errCode = popInt();
		}
	}

	/** int count, then per channel: sid, then its (int SessInfoItem, bytes) pairs. */
	public static class ETMultiReqChannelInfoRes extends LoginBaseEvent {
		/**
		 * Initialised at declaration, so a count of 0 leaves it empty rather than null.
		 */
		public SparseArray<SparseArray<byte[]>> channelInfos = new SparseArray<SparseArray<byte[]>>();

		@Override
		public int eventType() {
			return 22;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			int len = popInt();
			for (int i = 0; i < len; i++) {
				int sid = popInt();
				// Each sid's map is an int count of (int, bytes) pairs; a repeated sid replaces
				// the earlier map.
				channelInfos.put(sid, popIntMap());
			}
		}
	}

	public static class ETLeaveGuildRes extends LoginBaseEvent {
		public int rescode;
		public int sid;

		@Override
		public int eventType() {
			return 23;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			sid = popInt();
		}
	}

	public static class ETRefreshPicCode extends LoginBaseEvent {
		public byte[] picId;
		public byte[] picCode;

		@Override
		public int eventType() {
			return 25;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			picId = popBytes();
			// Same layout as the head of ETPicCode, but with no context list after it.
			picCode = popBytes32();
		}
	}

	/**
	 * Holder for one requested token type.
	 */
	public static class DynamicToken {
		public int tokenType;
	}

	/**
	 * The login needs a dynamic token (SDKParam.LoginVerifyStrategy types); the answer goes back
	 * with callBack in LoginRequest.DynamicTokenVerifyReq.
	 */
	public static class ETDynamicToken extends LoginBaseEvent {
		public DynamicToken[] tokens;
		public byte[] callBack;

		@Override
		public int eventType() {
			return 26;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// The array is sized by the popped count, so a negative count throws
			// NegativeArraySizeException.
			tokens = new DynamicToken[popInt()];
			for (int i = 0; i < tokens.length; i++) {
				tokens[i] = new DynamicToken();
				tokens[i].tokenType = popInt();
			}
			// callBack comes after the token list, so every token must be popped first.
			callBack = popBytes();
		}
	}

	public static class ETDynamicTokenErr extends LoginBaseEvent {
		public int rescode;
		public byte[] description;

		@Override
		public int eventType() {
			return 27;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			description = popBytes();
		}
	}

	public static class ETSmsCodeRes extends LoginBaseEvent {
		public int rescode;
		public byte[] context;
		public byte[] description;

		@Override
		public int eventType() {
			return 28;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			context = popBytes();
			// Layout is rescode, then two 16-bit-length arrays, the same as ETLoginAuth2GetSMSRes.
			description = popBytes();
		}
	}

	public static class ETMyInfoAnonym extends LoginBaseEvent {
		public int uid;

		@Override
		public int eventType() {
			return 29;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			uid = popInt();
		}
	}

	public static class AnonymLoginResEvent extends LoginBaseEvent {
		public int rescode;
		public int uid;

		@Override
		public int eventType() {
			return 30;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			// rescode comes before uid here, the reverse of the order used by ETUserInfoRes-style
			// events that lead with uid.
			uid = popInt();
		}
	}

	public static class ETMyChanList extends LoginBaseEvent {
		public int[] sids;

		@Override
		public int eventType() {
			return 31;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// sids is an int count followed by that many ints.
			sids = popIntArray();
		}
	}

	public static class ETLoginAuth2GetSMSRes extends LoginBaseEvent {
		public int rescode;
		public byte[] context;
		public byte[] description;

		@Override
		public int eventType() {
			return 32;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			context = popBytes();
			description = popBytes();
		}
	}

	public static class ETLoginAuth2Res extends LoginBaseEvent {
		public int _srvResCode;
		public int _udbResCode;
		public int _myIp;

		@Override
		public int eventType() {
			return 33;
		}

		public boolean isSuccess() {
			// Succeeds only when both the server code and the unified-login code equal their
			// success constants.
			return _srvResCode == SDKParam.SrvResCode.RES_SUCCESS
					&& _udbResCode == SDKParam.UniLoginErrCode.URES_SUCCESS;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			_srvResCode = popInt();
			_udbResCode = popInt();
			// _myIp is popped last, after both result codes, for 12 bytes in all.
			_myIp = popInt();
		}
	}

	public static class ETLoginAuth2RefreshPicCodeRes extends LoginBaseEvent {
		public int rescode;
		public byte[] picId;
		public byte[] picCode;

		@Override
		public int eventType() {
			return 34;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			rescode = popInt();
			picId = popBytes();
			// Like ETRefreshPicCode, but with a rescode in front.
			picCode = popBytes32();
		}
	}

	public static class ETWanIPInfoEvent extends LoginBaseEvent {
		public int mWanip;
		public int mIsp;

		@Override
		public int eventType() {
			return 999;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mWanip = popInt();
			// Two 4-byte ints, 8 bytes in all.
			mIsp = popInt();
		}
	}

	public static class ETDebugStatus extends LoginBaseEvent {
		public byte[] status;

		@Override
		public int eventType() {
			return 1000;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// status uses a 32-bit length prefix.
			status = popBytes32();
		}
	}

	/** Data another module sent over the login link (see LoginRequest.TransmitDataViaSignalTunel). */
	public static class ETLoginTransmitData extends LoginBaseEvent {
		public String mChannel;
		public int mMsgId;
		public byte[] mData;

		@Override
		public int eventType() {
			return 10002;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			mChannel = popString16();
			mMsgId = popInt();
			// Mirrors TransmitDataViaSignalTunel's layout without the reliable flag: a 16-bit
			// channel string, an int message id, then 32-bit-length data.
			mData = popBytes32();
		}
	}

	public static class ETSpecApType extends LoginBaseEvent {
		public int type;

		@Override
		public int eventType() {
			return 10004;
		}

		@Override
		public void unmarshall(byte[] buf) {
			super.unmarshall(buf);
			// The payload is one 4-byte int.
			type = popInt();
		}
	}
}
