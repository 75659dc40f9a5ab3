/*
 * Defines the login module's request ids and one ProtoReq subclass per request. Each subclass
 * returns module type 0 through LoginBaseReq and its own id from reqType. Subclasses with a
 * payload override marshall to push fields in the order the module reads them. Requests with no
 * fields, such as logout, keep the inherited marshall and therefore send an empty payload.
 */
package com.bratevik.outlet;

import android.util.SparseArray;

import com.bratevik.base.ProtoReq;

import java.util.ArrayList;
import java.util.List;

/**
 * Request payloads for module type 0, the login module. ProtoMgrImpl.onEvent sends events of
 * module type 0 to the login module. Each request pushes its own fields and then calls
 * super.marshall().
 */
public class LoginRequest {
	/**
	 * The ids are package-private, so code outside this package sees them only through reqType().
	 */
	public static class reqType {
		static final int LOGIN_REQ_LOGIN = 1;
		static final int LOGIN_REQ_LOGOUT = 2;
		static final int LOGIN_REQ_SYSTEM_INFO_SET = 3;
		static final int LOGIN_REQ_CONFIG_DBG_AP = 4;
		static final int LOGIN_REQ_REFRESH_PIC_CODE = 5;
		static final int LOGIN_REQ_PIC_CODE_VERIFY = 6;
		static final int LOGIN_REQ_DYNAMIC_TOKEN_VERIFY = 7;
		static final int LOGIN_REQ_TRANSMIT_DATA = 8;
		static final int LOGIN_REQ_HTTP_DATA_RES = 9;
	}
	public final static int mtype = 0;

	public static class LoginBaseReq extends ProtoReq {
		@Override
		public int modType() {
			return LoginRequest.mtype;
		}
	}

	public static class LoginReqLogin extends LoginBaseReq {
		public String mAccount;
		public String mPasswd;
		public int mLoginType = 0;
		/**
		 * Props are sent in SparseArray key order, each as a 4-byte key and a 16-bit-length value.
		 */
		public SparseArray<byte[]> mProps = new SparseArray<byte[]>();
		public byte[] m3rdPartyToken = null;

		public LoginReqLogin(String account, String passwd) {
			mAccount = account;
			mPasswd = passwd;
		}

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_LOGIN;
		}

		public void setLoginType(int loginType) {
			mLoginType = loginType;
		}

		public void setProps(int type, byte[] value) {
			// A null value is dropped, so that prop is left out entirely rather than sent empty.
			if (value != null)
				mProps.put(type, value);
		}

		public void set3rdPartyToken(byte[] token) {
			m3rdPartyToken = token;
		}

		@Override
		public byte[] marshall() {
			// Fields append to this instance's buffer, so a second call to marshall would push
			// them again after the first set.
			pushString16(mAccount);
			pushString16(mPasswd);
			pushInt(mLoginType);
			int len = mProps.size();
			pushInt(len);
			for (int i = 0; i < len; i++) {
				pushInt(mProps.keyAt(i));
				pushBytes(mProps.valueAt(i));
			}
			// A null token goes out as length 0, the same as an empty one.
			pushBytes(m3rdPartyToken);
			return super.marshall();
		}
	}

	public static class LoginReqLogout extends LoginBaseReq {
		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_LOGOUT;
		}
	}

	/**
	 * Type 0 carries the full system info at start-up; type 1 reports a network change, where only
	 * the two net types are filled in.
	 */
	public static class SystemInfoSetReq extends LoginBaseReq {
		public byte mType;
		public int mNetType;
		public int mTelNetType;
		public int mcc;
		public int mnc;
		public long terminalType;
		public byte[] appname;
		public byte[] appVer;
		public byte[] logFilePath;
		public byte[] mAppKey;
		public String lcid = "";
		public String imei = "";
		public String macaddr = "";
		public String mphoneModel = "";
		public String mSystemVer = "";
		public SparseArray<byte[]> mType2Icon = new SparseArray<byte[]>();

		public SystemInfoSetReq(byte type, int netType) {
			mType = type;
			mNetType = netType;
		}

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_SYSTEM_INFO_SET;
		}

		@Override
		public byte[] marshall() {
			// The fixed head is 1+4+4+4+4+8 = 25 bytes before the first length-prefixed array.
			pushByte(mType);
			pushInt(mNetType);
			pushInt(mTelNetType);
			pushInt(mcc);
			pushInt(mnc);
			pushInt64(terminalType);
			pushBytes(appname);
			pushBytes(appVer);
			pushBytes(logFilePath);
			pushBytes(mAppKey);
			pushString16(lcid);
			pushString16(imei);
			pushString16(macaddr);
			pushString16(mphoneModel);
			pushString16(mSystemVer);
			int len = mType2Icon.size();
			pushInt(len);
			for (int i = 0; i < len; i++) {
				// Icon keys go out as 2-byte shorts, unlike LoginReqLogin's 4-byte prop keys, so a
				// key above 32767 wraps negative.
				pushShort((short) mType2Icon.keyAt(i));
				pushBytes(mType2Icon.valueAt(i));
			}
			return super.marshall();
		}
	}

	/**
	 * Points the signal link (mode bit 1) or the svc link (mode bit 2) at a given access point.
	 */
	public static class ConfigDbgAPReq extends LoginBaseReq {
		public byte mDbgMode = 0;
		/**
		 * Empty defaults mean an unconfigured link still marshals as two zero-length fields.
		 */
		public byte[] mSignalApIp = new byte[0];
		public byte[] mSignalApPort = new byte[0];
		public byte[] mSvcApIp = new byte[0];
		public byte[] mSvcApPort = new byte[0];

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_CONFIG_DBG_AP;
		}

		public void configSignalAp(byte mode, byte[] ip, byte[] port) {
			// Bits accumulate, so configuring both links gives mode 3. A mode other than 1 or 2
			// sets its bits but stores no address.
			mDbgMode |= mode;
			if (mode == 1) {
				mSignalApIp = ip;
				mSignalApPort = port;
			} else if (mode == 2) {
				mSvcApIp = ip;
				mSvcApPort = port;
			}
		}

		@Override
		public byte[] marshall() {
			pushByte(mDbgMode);
			pushBytes(mSignalApIp);
			pushBytes(mSignalApPort);
			pushBytes(mSvcApIp);
			pushBytes(mSvcApPort);
			return super.marshall();
		}
	}

	public static class RefreshPicCodeReq extends LoginBaseReq {
		public int picCodeType;
		public byte[] strSeq;

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_REFRESH_PIC_CODE;
		}

		@Override
		public byte[] marshall() {
			pushInt(picCodeType);
			pushBytes(strSeq);
			return super.marshall();
		}
	}

	public static class PicCodeVerifyReq extends LoginBaseReq {
		public byte[] picId;
		public byte[] valiCode;
		public List<byte[]> wrapContext = new ArrayList<byte[]>();

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_PIC_CODE_VERIFY;
		}

		@Override
		public byte[] marshall() {
			pushBytes(picId);
			pushBytes(valiCode);
			// The context count is a 4-byte int, matching the way ETPicCode pops it.
			pushInt(wrapContext.size());
			for (byte[] context : wrapContext)
				pushBytes(context);
			return super.marshall();
		}
	}

	public static class DynamicTokenVerifyReq extends LoginBaseReq {
		public int tokenType;
		public byte[] answer;
		public byte[] callBackData;

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_DYNAMIC_TOKEN_VERIFY;
		}

		@Override
		public byte[] marshall() {
			pushInt(tokenType);
			// answer and callBackData both use 16-bit lengths, and callBackData is the callBack
			// popped from ETDynamicToken.
			pushBytes(answer);
			pushBytes(callBackData);
			return super.marshall();
		}
	}

	/**
	 * Carries another module's data over the login link, on the named channel.
	 */
	public static class TransmitDataViaSignalTunel extends LoginBaseReq {
		public String mChannel;
		public boolean mReliable;
		public int mMsgId;
		public byte[] mData;

		public TransmitDataViaSignalTunel(String channel, boolean reliable, int msgId, byte[] data) {
			mChannel = channel;
			mReliable = reliable;
			mMsgId = msgId;
			mData = data;
		}

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_TRANSMIT_DATA;
		}

		@Override
		public byte[] marshall() {
			pushString16(mChannel);
			// mReliable goes out as a single byte, 1 or 0.
			pushBool(mReliable);
			pushInt(mMsgId);
			// A 32-bit length lets the tunnelled payload exceed 65535 bytes.
			pushBytes32(mData);
			return super.marshall();
		}
	}

	/**
	 * The answer to a LoginSendHttpData event: the HTTP status (-1 when the request failed) and
	 * body, under the event's sequence id.
	 */
	public static class HttpDataRes extends LoginBaseReq {
		public int mSeqId;
		public int mStatus;
		public byte[] mData;

		public HttpDataRes(int seqId, int status, byte[] data) {
			mSeqId = seqId;
			mStatus = status;
			mData = data;
		}

		@Override
		public int reqType() {
			return reqType.LOGIN_REQ_HTTP_DATA_RES;
		}

		@Override
		public byte[] marshall() {
			pushInt(mSeqId);
			// A failed request is signalled only by mStatus being -1; there is no separate error
			// field.
			pushInt(mStatus);
			pushBytes32(mData);
			return super.marshall();
		}
	}
}
