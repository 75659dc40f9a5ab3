/*
 * Groups the parameter holders and integer or string constants of the SDK layer: login and app
 * settings, result and error codes, verify-strategy bits, log levels, user-info ids and keys,
 * text-chat extension ids, session info item ids and channel join results. Only UDBSessionData has
 * behaviour: it writes and reads its three fields through the Marshallable push and pop helpers in
 * one fixed order. UniLoginErrCode computes its values from LM_UNI_LOGIN through two private
 * helpers when the class is initialised, so changing that module id shifts every derived login
 * code; URES_SUCCESS is a plain 0 and does not move. The other nested classes are holders with
 * public mutable fields or constants and do no checking.
 */
package com.bratevik.outlet;

import android.util.SparseArray;

import com.bratevik.base.Marshallable;

import java.nio.ByteBuffer;

public class SDKParam {
    /**
     * Module id that UniLoginErrCode multiplies by 10000, which puts the login codes in the
     * 1000000 block, e.g. URES_PASSWD_ERR = 100 * 10000 + 10 = 1000010.
     */
    static final int LM_UNI_LOGIN = 100;

	/**
	 * account and passwd start as empty strings rather than null, loginType starts at 0, and
	 * props, an Android SparseArray from int keys to raw bytes, starts empty.
	 */
	public static class LoginInfo {
        public SparseArray<byte[]> props = new SparseArray<byte[]>();
        public String account = "";
        public String passwd = "";
        public int loginType = 0;
    }

	/**
	 * logLevel defaults to 1, the same value as LogLevel.LOG_DEBUG; logPath, appname, appVer and
	 * appKey start null, verInt and terminalType start at 0, and type2Icon starts as an empty
	 * SparseArray.
	 */
	public static class AppInfo {
        public int logLevel = 1;
        public byte[] logPath;
        public byte[] appname;
        public byte[] appVer;
        public int verInt;
        public SparseArray<byte[]> type2Icon = new SparseArray<byte[]>();
        public byte[] appKey = null;
        public long terminalType = 0;
    }

	public static class ChannelSvcType {
        public static final int ONLINE_USER_BC_SVC = 3;
    }

	public static class UInfoExWDType {
        public static final int TYPE_WD_HD = 2;
    }

	/**
	 * Marshallable payload that carries a protocol version, a session type and raw session bytes;
	 * both ints default to 0 and session_data to null.
	 */
	public static class UDBSessionData extends Marshallable {
        public int proto_ver = 0;
        public int session_type = 0;
        public byte[] session_data = null;

        public UDBSessionData() {
            super(1024);
        }
        @Override
        public void marshall(ByteBuffer bs) {
            // The superclass call comes first, then the fields are pushed as proto_ver,
            // session_type, session_data; the unmarshall methods pop in this same order, and if
            // the two orders differ each value lands in the wrong field.
            super.marshall(bs);
            pushInt(proto_ver);
            pushInt(session_type);
            pushBytes(session_data);
        }

        @Override
        public void unmarshall(ByteBuffer bs) {
            super.unmarshall(bs);
            proto_ver = popInt();
            session_type = popInt();
            session_data = popBytes();
        }

        /**
         * Here the fields are pushed before super.marshall() runs, the reverse of the ByteBuffer
         * form, so all three pushes have already been made when the superclass produces the
         * returned array.
         */
        @Override
        public byte[] marshall() {
            pushInt(proto_ver);
            pushInt(session_type);
            pushBytes(session_data);
            return super.marshall();
        }

        @Override
        public void unmarshall(byte[] bs) {
            // The superclass takes in the byte array first; only then are the fields popped, in
            // the order marshall() pushed them.
            super.unmarshall(bs);
            proto_ver = popInt();
            session_type = popInt();
            session_data = popBytes();
        }
    }

	/**
	 * Two success values exist, RES_OK = 0 and RES_SUCCESS = 200, so a test against one of them
	 * does not accept the other.
	 */
	public static class SrvResCode {
        public static final int RES_OK = 0;
        public static final int RES_SUCCESS = 200;
        public static final int RES_UNKNOWN = 500;
    }

    /**
     * Business codes take the error number as the last digits, while system codes multiply it by
     * 100; the business numbers used here run from 1 to 92, so none of them equals a system code,
     * which is always the module base plus a multiple of 100.
     */
    public static class UniLoginErrCode {
        // Business error: module * 10000 + code
        static private int MK_BUSERR_CODE(int module, int errorCode) {
            // The result stays inside the module's block of 10000 only for errorCode 0 to 9999;
            // each caller in this class passes a value from 1 to 92.
            return (module * 10000) + errorCode;
        }

        // System error: module * 10000 + code * 100
        static private int MK_SYSERR_CODE(int module, int errorCode) {
            // UNI_RES_RETRY is built with this: 100 * 10000 + 99 * 100 = 1009900.
            return (module * 10000) + (errorCode * 100);
        }

        public static final int URES_SUCCESS = 0;
        /**
         * 100 * 10000 + 1 = 1000001; the codes below follow the same pattern and are grouped by
         * tens: 1 to 6, 10 to 18, 30 to 36, 40 to 45, 50 to 56, 60 to 62, 70 to 72, 80 to 83 and
         * 90 to 92.
         */
        public static final int URES_NEED_NEXT_VERIFY = MK_BUSERR_CODE(LM_UNI_LOGIN, 1);
        public static final int URES_LOCKED = MK_BUSERR_CODE(LM_UNI_LOGIN, 2);
        public static final int URES_FROZEN = MK_BUSERR_CODE(LM_UNI_LOGIN, 3);
        public static final int URES_SERVER_BANNED = MK_BUSERR_CODE(LM_UNI_LOGIN, 4);
        public static final int URES_IP_BLACKLIST = MK_BUSERR_CODE(LM_UNI_LOGIN, 5);
        public static final int URES_SERVER_REJECTED = MK_BUSERR_CODE(LM_UNI_LOGIN, 6);

        public static final int URES_PASSWD_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 10);
        public static final int URES_PICCODE_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 11);
        public static final int URES_SMSCODE_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 12);
        public static final int URES_SMSCODE_EXPIRED = MK_BUSERR_CODE(LM_UNI_LOGIN, 13);
        public static final int URES_SMSCODE_NOT_SENT = MK_BUSERR_CODE(LM_UNI_LOGIN, 14);
        public static final int URES_MOBTOKEN_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 15);
        public static final int URES_HWTOKEN_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 16);
        public static final int URES_MODIFY_PSW_SAME_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 17);
        public static final int URES_MODIFY_PSW_TIMES_LIMIT = MK_BUSERR_CODE(LM_UNI_LOGIN, 18);

        public static final int URES_CRED_EXPIRED = MK_BUSERR_CODE(LM_UNI_LOGIN, 30);
        public static final int URES_CRED_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 31);
        public static final int URES_CRED_DEVICE_UNMATCHED = MK_BUSERR_CODE(LM_UNI_LOGIN, 32);
        public static final int URES_CRED_APPID_UNMATCHED = MK_BUSERR_CODE(LM_UNI_LOGIN, 33);
        public static final int URES_CRED_DESTROYED = MK_BUSERR_CODE(LM_UNI_LOGIN, 34);
        public static final int URES_CRED_OTHERS = MK_BUSERR_CODE(LM_UNI_LOGIN, 35);
        public static final int URES_CRED_CREATE = MK_BUSERR_CODE(LM_UNI_LOGIN, 36);

        public static final int URES_OTP_EXPIRED = MK_BUSERR_CODE(LM_UNI_LOGIN, 40);
        public static final int URES_OTP_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 41);
        public static final int URES_OTP_USED = MK_BUSERR_CODE(LM_UNI_LOGIN, 42);
        public static final int URES_OTP_DEVICE_UNMATCHED = MK_BUSERR_CODE(LM_UNI_LOGIN, 43);
        public static final int URES_OTP_APPID_UNMATCHED = MK_BUSERR_CODE(LM_UNI_LOGIN, 44);
        public static final int URES_OTP_DESTROYED = MK_BUSERR_CODE(LM_UNI_LOGIN, 45);

        public static final int URES_TICKET_ENCODING_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 50);
        public static final int URES_TICKET_EXPIRED = MK_BUSERR_CODE(LM_UNI_LOGIN, 51);
        public static final int URES_TICKET_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 52);
        public static final int URES_TICKET_USED = MK_BUSERR_CODE(LM_UNI_LOGIN, 53);
        public static final int URES_TICKET_DESTROYED = MK_BUSERR_CODE(LM_UNI_LOGIN, 54);
        public static final int URES_TICKET_CREATE = MK_BUSERR_CODE(LM_UNI_LOGIN, 55);
        public static final int URES_ACCOUNTINFO_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 56);

        public static final int URES_SENT_SMSCODE_FAIL = MK_BUSERR_CODE(LM_UNI_LOGIN, 60);
        public static final int URES_SENT_SMSCODE_LIMIT = MK_BUSERR_CODE(LM_UNI_LOGIN, 61);
        public static final int URES_SMS_VFY_TIMES_LIMIT = MK_BUSERR_CODE(LM_UNI_LOGIN, 62);

        public static final int URES_YYID_LOGIN_PROHIBITED = MK_BUSERR_CODE(LM_UNI_LOGIN, 70);
        public static final int URES_USER_NOT_EXIST = MK_BUSERR_CODE(LM_UNI_LOGIN, 71);
        public static final int URES_USER_ALREADY_EXIST = MK_BUSERR_CODE(LM_UNI_LOGIN, 72);

        public static final int URES_PARAM_INVALID = MK_BUSERR_CODE(LM_UNI_LOGIN, 80);
        public static final int URES_APPID_INVALID = MK_BUSERR_CODE(LM_UNI_LOGIN, 81);
        public static final int URES_UID_INVALID = MK_BUSERR_CODE(LM_UNI_LOGIN, 82);
        public static final int URES_PHONE_NUM_INVALID = MK_BUSERR_CODE(LM_UNI_LOGIN, 83);
        public static final int URES_CALLBACK_EXPIRED = MK_BUSERR_CODE(LM_UNI_LOGIN, 90);
        public static final int URES_CALLBACK_INVALID = MK_BUSERR_CODE(LM_UNI_LOGIN, 91);
        public static final int URES_INTERACTION_ERR = MK_BUSERR_CODE(LM_UNI_LOGIN, 92);

        /**
         * The only system-style code: 1009900 lies above every business code in this class, the
         * largest of which is URES_INTERACTION_ERR = 1000092.
         */
        public static final int UNI_RES_RETRY = MK_SYSERR_CODE(LM_UNI_LOGIN, 99);
    }

	/**
	 * Each value except DS_NONE is a single bit (1, 2, 4, 8), so several can be OR-ed into one
	 * mask, e.g. DS_PICCODE | DS_SMSCODE = 0x0009, and DS_NONE = 0 has no bit set.
	 */
	public static class LoginVerifyStrategy {
        public static final int DS_NONE = 0x0000;
        public static final int DS_PICCODE = 0x0001;
        public static final int DS_MOBTOKEN = 0x0002;
        public static final int DS_HWTOKEN = 0x0004;
        public static final int DS_SMSCODE = 0x0008;
    }
	public static class RequestRes {
        public static final int REQ_SUCCESS = 0;
        public static final int REQ_TOO_QUICK = 1;
        public static final int REQ_MARSHALL_ERR = 2;
        /**
         * As an int literal 0xffffffff is -1, so REQ_FAILED equals -1, while REQ_SDK_NOT_INIT is
         * 255.
         */
        public static final int REQ_FAILED = 0xffffffff;
        public static final int REQ_SDK_NOT_INIT = 0x000000ff;
    }

	/**
	 * Levels are spaced unevenly (0, 1, 3, 5, 7), and LOG_NONE is Integer.MAX_VALUE, so it is
	 * greater than every other level here.
	 */
	public static class LogLevel {
        public static final int LOG_VERBOSE = 0;
        public static final int LOG_DEBUG = 1;
        public static final int LOG_INFO = 3;
        public static final int LOG_WARN = 5;
        public static final int LOG_ERROR = 7;
        public static final int LOG_NONE = 0x7fffffff;
    }

	public static class FreeChargeType {
        public static final int AUTO = 0;
        public static final int UNICOM = 1;
    }

	/**
	 * Signs are mixed: success is 0, RES_MOD_ILLEGAL is 1, and the other three results are
	 * negative, so failure cannot be detected by testing for a negative value alone.
	 */
	public static class IMUInfoModRes {
        public static final int RES_MOD_SUCCESS = 0;
        public static final int RES_MOD_ILLEGAL = 1;
        public static final int RES_MOD_NET_BRO = -1;
        public static final int RES_MOD_SENSITIVE_WORD = -2;
        public static final int RES_MOD_NOT_SUP = -3;
    }

	/**
	 * The HD ids are not ordered by size: 640 is 2, 100 is 3, 60 is 4 and 144 is 5.
	 */
	public static class EUserLogoType {
        public static final int LOGO_INDEX = 0;
        public static final int CUSTOM_LOGO = 1;
        public static final int HD_LOGO_640 = 2;
        public static final int HD_LOGO_100 = 3;
        public static final int HD_LOGO_60 = 4;
        public static final int HD_LOGO_144 = 5;
    }

	/**
	 * The ids are sparse (2, 3, 5, 8, 9, 10, 54, 56), so they cannot serve as indexes into a
	 * compact array.
	 */
	public static class IMUInfoModPropSet {
        public static final int UIT_NICK = 2;
        public static final int UIT_BIRTHDAY = 3;
        public static final int UIT_GENDER = 5;

        public static final int UIT_AREA = 8;
        public static final int UIT_PROVINCE = 9;
        public static final int UIT_CITY = 10;
        public static final int UIT_SIGN = 54;
        public static final int UIT_INTRO = 56;
    }

	/**
	 * String keys, unlike the int ids of IMUInfoModPropSet; the uid constant holds the key "id",
	 * not "uid".
	 */
	public static class IMUInfoPropSet {
        public static final String uid = "id";
        public static final String nick = "nick";
        public static final String sex = "sex";
        public static final String logo_index = "logo_index";
        public static final String yyno = "yyno";
        public static final String sign = "sign";
        public static final String jifen = "jifen";
        public static final String province = "province";
        public static final String city = "city";
        public static final String area = "area";
        public static final String birthday = "birthday";
        public static final String intro = "intro";
        public static final String hd_logo_640 = "hd_logo_640";
        public static final String hd_logo_100 = "hd_logo_100";
        public static final String hd_logo_144 = "hd_logo_144";
        public static final String custom_logo = "custom_logo";
    }

    /**
     * The int ids are declared out of numeric order but cover 1 to 8, each value used once.
     */
    public static class TextChatExtInfo {
        public static final String INVALID_VALUE = "";

        public static final int EXT_VIP_TYPE = 1;
        public static final int EXT_ROLE_TYPE = 2;
        public static final int EXT_VIP_LIANGNO = 5;
        public static final int EXT_IMID = 4;
        public static final int EXT_ACTIVE = 6;
        public static final int EXT_GAMING = 7;
        public static final int EXT_GENDER = 3;
        public static final int EXT_EXTENSION = 8;
    }

    /**
     * The ids are declared out of numeric order and fall into bands: 256 to 342, 384 to 401, 4096
     * to 4608, and 8192 to 8225.
     */
    public static class SessInfoItem {
        public static final int SIT_NAME = 256;
        public static final int SIT_SID = 257;
        public static final int SIT_ISPUB = 258;
        public static final int SIT_ISLIMIT = 259;
        public static final int SIT_BULLETIN = 260;
        public static final int SIT_LIMITPASSWD = 261;
        public static final int SIT_PID = 262;
        public static final int SIT_OWNER = 263;
        public static final int SIT_MEMBERLIMIT = 264;
        public static final int SIT_ISLIMITPASSWD = 265;
        public static final int SIT_BHASPASSWD = 274;
        public static final int SIT_CODECRATE = 273;
        public static final int SIT_CREATETIME = 272;
        public static final int SIT_STYLE = 275;
        public static final int SIT_MICROTIME = 276;
        public static final int SIT_ALIASESID = 277;

        public static final int SIT_TYPE = 278;
        public static final int SIT_TYPESTRING = 279;
        public static final int SIT_JIFEN = 280;
        public static final int SIT_PAIMING = 281;
        public static final int SIT_REALTIME = 282;
        public static final int SIT_BULLETINTIMESTAMP = 283;
        public static final int SIT_INTRODUCE = 284;
        public static final int SIT_VOICEQC = 285;
        public static final int SIT_INFO_OPERATOR = 286;
        public static final int SIT_ISPTYPE = 287;
        public static final int SIT_ISTXTLIMIT = 288;

        public static final int SIT_TXTLIMITTIME = 289;

        public static final int SIT_SUBCHANNEL_ORDER = 290;

        public static final int SIT_GUILD_LOGO = 291;

        public static final int SIT_GUILD_LOGO_URL = 292;

        public static final int SIT_JIEDAI = 293;

        public static final int SIT_GUEST_WAITTIME = 294;

        public static final int SIT_GUEST_MAXTXTLEN = 295;

        public static final int SIT_GUEST_JOINMAIXU = 296;

        public static final int SIT_GUEST_ENABLELIMIT = 297;

        public static final int SIT_GUEST_VOICE = 306;

        public static final int SIT_GUEST_TXTSPEED = 304;

        public static final int SIT_GUESTCONTROL = 307;

        public static final int SIT_SEND_URL_TXT = 308;

        public static final int SIT_MEMBER_SEND_URL_TXT = 318;

        public static final int SIT_APPLY_JIFEN = 309;

        public static final int SIT_APPLY_ANNOUNCE = 310;

        public static final int SIT_GUEST_SEND_MSG_LIMIT = 311;

        public static final int SIT_LARGE = 312;

        public static final int SIT_CHORUS = 313;

        public static final int SIT_ASSEMBLEFRAMENUM = 314;

        public static final int SIT_ASSEMBLEQUALITYFRAMENUM = 315;

        public static final int SIT_FRAMETRANSMODE = 316;

        public static final int SIT_CRITICALFRAMETHRESHOLD = 317;

        public static final int SIT_REMARKNAME = 319;

        public static final int SIT_COMMANDBROADCAST = 320;

        public static final int SIT_GUEST_APPLY_NOTIFY = 321;

        public static final int SIT_SEND_IMAGE = 322;

        public static final int SIT_GUEST_TXT_BINDMOBILE = 323;

        public static final int SIT_VIPGRADE_SENDIMAGE = 324;

        public static final int SIT_SUBCHANNEL_SEND_PICTURE = 325;

        public static final int SIT_BUY_SESSID_FLAG = 326;

        public static final int SIT_SHOW_RECRUIT_INFO = 327;

        public static final int SIT_APPAPPTYPEID = 337;

        public static final int SIT_APPPLUGINURL = 338;

        public static final int SIT_APPPLUGINVERSION = 339;

        public static final int SIT_APPPLUGINMD5 = 340;

        public static final int SIT_FORCEUPDATEVERSION = 341;

        public static final int SIT_APPNAME = 342;

        /**
         * Declared among the media ids, but its value 8196 lies in the 8192 band, outside
         * SIT_MEDIA_PARAM_START to SIT_MEDIA_PARAM_END.
         */
        public static final int SIT_TEMPLATE_ID = 8196;
        public static final int SIT_MEDIA_PACK_AUDIO = 4097;
        public static final int SIT_MEDIA_SELECT_PROXY_BY_RTT = 4098;

        /**
         * With SIT_MEDIA_PARAM_END (4608) this brackets the media ids; the ones declared in this
         * class, 4097 to 4121, all fall strictly between 4096 and 4608.
         */
        public static final int SIT_MEDIA_PARAM_START = 4096;

        public static final int SIT_MEDIA_FEC_PARAM = 4099;
        public static final int SIT_MEDIA_FEC_START_MIN_DR = 4100;
        public static final int SIT_MEDIA_FEC_START_MAX_DR = 4101;
        public static final int SIT_MEDIA_FEC_START_MIN_RTT = 4102;
        public static final int SIT_MEDIA_FEC_START_MAX_RTT = 4103;

        public static final int SIT_MEDIA_LBR_PARAM_OFFSET = 4104;
        public static final int SIT_MEDIA_LBR_PARAM_LOSSRATE = 4105;

        public static final int SIT_ENABLE_NEW_JITTER_PARAM = 4115;

        public static final int SIT_MEDIA_CHANNEL_LBR_PARAM = 4112;

        public static final int SIT_MEDIA_CHANNEL_FEC_PARAM = 4113;

        public static final int SIT_MULTI_RESEND_PARAM = 4114;

        public static final int SIT_MEDIA_PARAM_END = 4608;

        public static final int SIT_MEDIA_TRANFPORT_STYLE = 384;

        public static final int SIT_GUEST_ACCESS_LIMIT = 387;
        public static final int SIT_GUEST_ACCESS_TOP_LIMIT = 388;
        public static final int SIT_ENABLE_RECEPTION_CONFIG = 389;
        public static final int SIT_RECEPTION_PROMPT = 390;
        public static final int SIT_SESSION_CARD_PREFIX = 391;
        public static final int SIT_SESSION_CARD_SUFFIX = 392;
        public static final int SIT_ROLER_CHANGED = 393;
        /**
         * The 8192 band is declared out of order; after 8217 the next values are 8224 and 8225.
         */
        public static final int SIT_SERVICE_STATUS = 8193;
        public static final int SIT_SERVICE_ACCESS = 8194;
        public static final int SIT_CHARGE_ACCESS = 8195;
        public static final int SIT_QUFU_ID = 8197;
        public static final int SIT_UINFO_DISPLAY_CONTROL = 8192;
        public static final int SIT_CREDIT_VALUE = 8216;
        public static final int SIT_AUTHENTICATED = 8215;
        public static final int SIT_MEDAL_ID = 8214;
        public static final int SIT_MEDAL_LINK_URL = 8213;
        public static final int SIT_MEDAL_DESCRIPTION = 8212;
        public static final int SIT_MEDAL_NAME = 8211;
        public static final int SIT_MEDAL_VIOLET_LOGO_URL = 8210;
        public static final int SIT_MEDAL_VIOLET_GOLD_SESSION = 8209;
        public static final int SIT_DISBAND_APPLY_TIME = 8217;
        public static final int SIT_DISBAND_STATUS = 8224;
        public static final int SIT_MEDAL_GRADE = 8225;

        public static final int SIT_CLIENT_USER_TRACE_PARAM = 4117;

        public static final int SIT_STAT_UPLOAD_LEVEL_PARAM = 4116;

        public static final int SIT_MEDIA_DOUB_MEDIA_BY_RTT = 4118;

        public static final int SIT_LOWLOST_JITTER_PARAM = 4119;

        public static final int SIT_JITTER_PREFETCH_COUNT = 4120;

        public static final int SIT_PKT_SEND_INTERVAL_CNT = 4121;

        /**
         * 400 and 401 lie in the 384 band, not among the 4096 to 4608 ids where
         * SIT_MULTI_RESEND_PARAM (4114) sits.
         */
        public static final int SIT_SESSION_DOUBLE_RESEND = 400;

        public static final int SIT_SESSION_CHOOSE_PROXY = 401;
    }

    /**
     * Codes 0 to 22 run without gaps, and 0 is KICK_OFF, not success; unlike SrvResCode.RES_OK,
     * zero here is a failure, and the success values are LOGIN_SUCCESS = 4 and JOIN_SUCCESS = 200.
     */
    public static class SessJoinResCode {
        public static final int KICK_OFF = 0;
        public static final int BAN_ID = 1;
        public static final int BAN_IP = 2;
        public static final int BAN_PC = 3;
        public static final int LOGIN_SUCCESS = 4;
        public static final int USER_LOGIN_DUOWAN_LIMIT = 5;
        public static final int NEED_PASSWD = 6;
        public static final int USER_MUTIJOIN = 7;
        public static final int USER_MUTIJOIN_ERR_MODE = 8;
        public static final int USER_MUTIJOIN_TIMEOUT = 9;
        public static final int CHANNEL_FULL = 10;
        public static final int CHANNEL_CONGEST = 11;
        public static final int CHANNEL_NOT_EXIST = 12;
        public static final int CHANNEL_FROZEN = 13;
        public static final int CHANNEL_LOCKED = 14;
        public static final int CHANNEL_ASID_RECYLED = 15;
        public static final int USER_LOGIN_TOPSID_LIMIT = 16;
        public static final int CHANNEL_SUBSID_FULL = 17;
        public static final int CHANNEL_SUBSID_LIMIT = 18;
        public static final int GUSET_ACCESS_LIMIT = 19;
        public static final int CHANNEL_VIP_LIMIT = 20;
        public static final int CHANNEL_CHARGE_LIMIT = 21;
        public static final int APP_TYPE_LIMIT = 22;

        public static final int JOIN_SUCCESS = 200;
    }

}
