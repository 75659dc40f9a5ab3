/*
 * Defines the integer codes and plain data holders used to describe media events, stream
 * properties and configuration keys. The nested classes that hold only static final ints act as
 * enumerations. Their values are compared as bare ints, so one number can mean different things in
 * different classes; for example, 101 is both ACK_MIN_BUFFER and VCK_MIN_BUFFER. The other nested
 * classes are mutable records with public fields and no methods beyond constructors. Some take
 * every field through a constructor, others rely on the implicit no-argument constructor and are
 * filled by assignment, and three (AnchorBroadcastData, MediaSdkReadyInfo, VideoP2PStatInfo) can
 * only be built inside this package. Constructors store their arguments as given, without range
 * checks.
 */
package com.norletix.video;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * The outer class has no fields or methods of its own; every member is a static nested class,
 * reached as MediaVideoMsg.MsgType and so on.
 */
public class MediaVideoMsg {

    /**
     * Application ids as plain ints; the values are not contiguous and run from 8001 up to
     * 15012002, all well inside the int range.
     */
    static public class ApplicationsType {

        public static final int huya = 10057;

        public static final int edu = 10039;

        public static final int yymedia = 8001;

        public static final int YYHD = 8002;

        public static final int yymedical = 8003;

        public static final int yyfriend = 8004;

        public static final int hello = 8005;

        public static final int yyfinance = 50020;

        public static final int mobileYY = 15012;

        public static final int yyVoiceAssistant = 15012002;

    }

    /**
     * Codes 0 to 6 are declared out of numeric order (SPS is 5, PPS is 6), the 100 to 102 group
     * names pixel layouts, and 255 marks an unknown kind; 255 is also EncodeType.raw, so a bare
     * int must be read against the right class.
     */
    static public class FrameType {

        public static final int intkVideoIFrame = 0;

        public static final int kVideoPFrame = 1;

        public static final int kVideoBFrame = 2;

        public static final int kVideoPFrameSEI = 3;

        public static final int kVideoIDRFrame = 4;

        public static final int kVideoPPSFrame = 6;

        public static final int kVideoSPSFrame = 5;

        public static final int kVideoFrameNodeYV12 = 100;

        public static final int kVideoFrameNodeNV12 = 101;

        public static final int kVideoFrameNodeNV21 = 102;

        public static final int intkVideoUnknowFrame = 255;

    }


    /**
     * 0 and 1 select a codec and raw is 255, leaving 2 through 254 unassigned in this class.
     */
    static public class EncodeType {

        public static final int h264 = 0;

        public static final int h265 = 1;

        public static final int raw = 255;

    }

    /**
     * Keys are sparse (1, 3 and 0x22, which is 34), so a switch or lookup must match these exact
     * values rather than a range.
     */
    public static class VideoP2PStataticsKey {
        public static final int kVideoP2PDownLinkStreamFlow = 1;

        public static final int kVideoP2PDownLinkStreamFlowByServer = 3;

        public static final int kVideoP2PUplinkStreamFlow = 0x22;
    }

    /**
     * KNOWN_TYPE (5) is the initial value of VideoStreamInfo.publisherClientType, so a stream
     * whose client type was never assigned reads as 5, not as PC_YY (0).
     */
    public static class PublisherClientType {
        public static final int PC_YY = 0;
        public static final int WEB_YY = 1;
        public static final int ANDROID_YY = 2;
        public static final int IOS_YY = 3;
        public static final int MOB_YY = 4;
        public static final int KNOWN_TYPE = 5;
    }

    /**
     * Keys fall in three bands: ABDK_ADDR alone at 1, reserved slots 100 to 109 with
     * ABDK_RESERVER_END at 127 closing that band, and 200 to 205; 201 and 202 are declared in
     * swapped order.
     */
    public static class AnchorBroadcastDataKey {
        public static final int ABDK_PHONEINFO = 200;
        public static final int ABDK_ADDR = 1;

        public static final int ABDK_NET_TYPE = 202;
        public static final int ABDK_UPLOADSPEED = 201;
        public static final int ABDK_ACTUAL_FRAME_RATE = 203;
        public static final int ABDK_ACTUAL_BIT_RATE = 204;
        public static final int ABDK_RESOLUTION = 205;

        public static final int ABDK_RESERVER1 = 100;
        public static final int ABDK_RESERVER2 = 101;
        public static final int ABDK_RESERVER3 = 102;
        public static final int ABDK_RESERVER4 = 103;
        public static final int ABDK_RESERVER5 = 104;
        public static final int ABDK_RESERVER6 = 105;
        public static final int ABDK_RESERVER7 = 106;
        public static final int ABDK_RESERVER8 = 107;
        public static final int ABDK_RESERVER9 = 108;
        public static final int ABDK_RESERVER10 = 109;
        public static final int ABDK_RESERVER_END = 127;
    }


    /**
     * Keyed values are split into one map for ints and one for strings, so a key is looked up in
     * whichever map holds its kind of value. Each instance gets its own empty HashMaps, and
     * HashMap.get returns null for a key that was never put.
     */
    public static class AnchorBroadcastData {
        public int uid = 0;
        public long userGroupId = 0;
        public long streamId = 0;

        public Map<Integer, Integer> intDatas = new HashMap<>();
        public Map<Integer, String> strDatas = new HashMap<>();

        /**
         * Package-private, so only classes in com.norletix.video can create instances.
         */
        AnchorBroadcastData() {
        }
    }


    /**
     * Ids span 80 to 105: the sixteen app slots are 80 to 95, the publisher reserve slots count up
     * from 102 to 104 and down from 99 to 96, and 100, 101 and 105 sit between. Every id is at
     * most 105, so each fits in a signed byte without change.
     */
    public static class ExtraMetaDataId {

        public static final int PUBLISHER_MC_POS = 100;
        public static final int PUBLISHER_CODERATE_TYPE = 101;

        public static final int SERVER_TRANSCODE = 105;

        public static final int PUBLISHER_RESERVE_META1 = 102;
        public static final int PUBLISHER_RESERVE_META2 = 103;
        public static final int PUBLISHER_RESERVE_META3 = 104;
        public static final int PUBLISHER_RESERVE_META4 = 99;
        public static final int PUBLISHER_RESERVE_META5 = 98;
        public static final int PUBLISHER_RESERVE_META6 = 97;
        public static final int PUBLISHER_RESERVE_META7 = 96;

        public static final int PUBLISHER_APP_RESERVE1 = 80;
        public static final int PUBLISHER_APP_RESERVE2 = 81;
        public static final int PUBLISHER_APP_RESERVE3 = 82;
        public static final int PUBLISHER_APP_RESERVE4 = 83;
        public static final int PUBLISHER_APP_RESERVE5 = 84;
        public static final int PUBLISHER_APP_RESERVE6 = 85;
        public static final int PUBLISHER_APP_RESERVE7 = 86;
        public static final int PUBLISHER_APP_RESERVE8 = 87;
        public static final int PUBLISHER_APP_RESERVE9 = 88;
        public static final int PUBLISHER_APP_RESERVE10 = 89;
        public static final int PUBLISHER_APP_RESERVE11 = 90;
        public static final int PUBLISHER_APP_RESERVE12 = 91;
        public static final int PUBLISHER_APP_RESERVE13 = 92;
        public static final int PUBLISHER_APP_RESERVE14 = 93;
        public static final int PUBLISHER_APP_RESERVE15 = 94;
        public static final int PUBLISHER_APP_RESERVE16 = 95;
    }

    /**
     * Values run from 301 to 315, with 306 not assigned in this class.
     */
    public static class CommonConfigKey {
        public static final int CCK_PREFER_BITRATE = 301;
        public static final int CCK_HARDWARE_DECODE = 302;
        public static final int CCK_ENABLE_FASTPLAY_HIGHT_QUALITY_MODE = 303;
        public static final int CCK_ANDROID_HARD_DECODE_CRASH = 304;
        public static final int CCK_APPLICATION_TYPE = 305;
        public static final int CCK_ENABLE_LOWLATENCY_MODE = 307;
        public static final int CCK_HARDWARE_ENCODE = 308;
        public static final int CCK_ENABLE_FLV_MODE = 309;
        public static final int CCK_MIN_CODE_RATE = 310;
        public static final int CCK_MAX_CODE_RATE = 311;
        public static final int CCK_CUR_CODE_RATE = 312;
        public static final int CCK_TOTAL_CODE_RATE = 313;
        public static final int CCK_USE_CRCONTROL = 314;
        public static final int CCK_ENABLE_P2P_MODE = 315;
    }

    /**
     * Several numbers repeat in VideoConfigKey (101 is VCK_MIN_BUFFER, 103 is VCK_DECODED_WIDTH,
     * 105 is VCK_DECODED_FRAMERATE), so a key only has meaning together with whether it is an
     * audio or a video setting.
     */
    public static class AudioConfigKey {
        public static final int ACK_MIN_BUFFER = 101;
        public static final int IS_VOICE_PROCESSING = 102;
        public static final int ACK_QUALITY = 103;
        public static final int AUDIO_ENCODE_QUALITY = 105;
    }

    /**
     * VCK_META_DATA1 sits at 200, apart from the 101 to 106 run, and 102 is not assigned.
     */
    public static class VideoConfigKey {
        public static final int VCK_META_DATA1 = 200;
        public static final int VCK_MIN_BUFFER = 101;
        public static final int VCK_DECODED_WIDTH = 103;
        public static final int VCK_DECODED_HEIGHT = 104;
        public static final int VCK_DECODED_FRAMERATE = 105;
        public static final int VCK_DECODED_BITRATE = 106;
    }

    public static class NetState {
        public static final int SYSNET_WIFI = 0;
        public static final int SYSNET_MOBILE = 1;
        public static final int SYSNET_DISCONNECT = 2;
        public static final int SYSNET_2G = 3;
        public static final int SYSNET_3G = 4;
        public static final int SYSNET_4G = 5;
        /**
         * 0x7F is 127, the largest value a signed byte can hold, well away from the 0 to 5 run.
         */
        public static final int SYSNET_UNKNOWN = 0x7F;
    }


    /**
     * Numbers are grouped by hundreds: 101 to 120, 201 to 207, and 301 alone. Each value is unique
     * across the class, so a single switch over it can tell every message type apart.
     */
    public static class MsgType {
        public static final int onVideoLinkInfoNotity = 101;

        public static final int onVideoStreamInfoNotify = 102;

        public static final int onVideoRenderInfoNotify = 103;

        public static final int onVideoDownlinkPlrNotify = 104;

        public static final int onVideoliveBroadcastNotify = 105;

        public static final int onVideoCodeRateNotify = 106;

        public static final int onVideoCodeRateChange = 107;

        public static final int onFpsNotify = 108;

        public static final int onNoVideoNotify = 109;

        public static final int onDecodeSlowNotify = 110;

        public static final int onVideoFrameLossNotify = 111;

        public static final int onVideoCodeRateLevelSuggest = 112;

        public static final int onVideoPublishStatus = 113;

        public static final int onVideoUplinkLossRateNotify = 114;

        public static final int onAnchorBrocastData = 115;

        public static final int onFlvHttpStatusNotify = 116;

        public static final int onVideoP2PStatNotify = 117;

        public final static int onVideoDecoderInfo = 118;

        public static final int onEncodeSlowNotify = 119;

        public static final int onHardwareCodec = 120;


        public static final int onAudioLinkInfoNotity = 201;
        public static final int onAudioSpeakerInfoNotity = 202;
        public static final int onMicStateInfoNotify = 203;
        public static final int onAudioStreamVolume = 204;
        public static final int onChannelAudioStateNotify = 205;
        public static final int onPlayAudioStateNotify = 206;
        public static final int onAudioSpeakerStopMicNotity = 207;


        public static final int onMediaSdkReady = 301;
    }



    /**
     * state is meant to hold Start (1) or Stop (2). Its initial 0 matches neither, but the
     * constructor always replaces it.
     */
    public static class AudioSpeakerInfo {
        public static final int Start = 1;
        public static final int Stop = 2;
        public int uid = 0;
        public int state = 0;

        public AudioSpeakerInfo(int uid, int state) {
            this.uid = uid;
            this.state = state;
        }
    }

    public static class AudioSpeakerStopMic {
        public int uid = 0;
        public int sid = 0;

        public AudioSpeakerStopMic(int uid, int sid) {
            this.uid = uid;
            this.sid = sid;
        }
    }

    public static class AudioVolumeInfo {
        public int uid = 0;
        public int volume = 0;

        public AudioVolumeInfo(int uid, int volume) {
            this.uid = uid;
            this.volume = volume;
        }
    }

    /**
     * The three states start at 1, so 0 is not one of them; all three fields are set by the
     * constructor.
     */
    public static class ChannelAudioStateInfo {
        public int sid = 0;
        public int subSid = 0;
        public int state = 0;
        public static final int NoAudio = 1;
        public static final int RecvAudio = 2;
        public static final int RecvNoAudio = 3;

        public ChannelAudioStateInfo(int sid, int subSid, int state) {
            this.sid = sid;
            this.subSid = subSid;
            this.state = state;
        }
    }

    /**
     * Open is 1 and Close is 2, whereas VideoRenderInfo uses 0 for Start, so state must only be
     * compared with this class's own constants.
     */
    public static class MicStateInfo {
        public static final int Open = 1;
        public static final int Close = 2;
        public int state = 0;

        public MicStateInfo(int state) {
            this.state = state;
        }
    }

    public static class PlayAudioStateInfo {

    }

    /**
     * result starts at -1, which matches neither decrease (0) nor increase (1). Field initialisers
     * run before the constructor body, and the constructor always overwrites result with its
     * argument, so -1 is never seen on a constructed object.
     */
    public static class VideoCodeRateLevelSuggest {
        public static final int decrease = 0;
        public static final int increase = 1;
        public int appId = 0;
        public int recvNum = 0;
        public int recvRange = 0;
        public int rtt = 0;
        public int result = -1;

        public VideoCodeRateLevelSuggest(int appId, int recvNum, int recvRange, int rtt, int result) {
            this.appId = appId;
            this.recvNum = recvNum;
            this.recvRange = recvRange;
            this.rtt = rtt;
            this.result = result;
        }
    }

    /**
     * No constructor is declared, so instances come from the implicit public one with every field
     * zero and are filled by assignment.
     */
    public static class FpsInfo {
        public long streamId = 0;
        public int frameRate = 0;
        public int bitRate = 0;
    }

    public static class NoVideoInfo {
        public long streamId = 0;
        public int reason = 0;
    }

    public static class DecodeSlowInfo {
        public long streamId = 0;
        public int width = 0;
        public int height = 0;
        public int frameRate = 0;
        public int bitRate = 0;
        public int decodeRate = 0;
    }

    public static class EncodeSlowInfo {
        public float encodeRate = 0;
    }

    /**
     * Both flags default to false, so a fresh instance reports hardware H.264 encode and decode as
     * off until they are set.
     */
    public static class HardwareCodecConfig {
        public boolean h264EncodeOn = false;
        public boolean h264DecodeOn = false;
    }

    public static class VideoFrameLossInfo {
        public long streamId = 0;
        public int frameRate = 0;
        public int netLossCnt = 0;
        public int playCnt = 0;
        public int discardCnt = 0;
        public int duration = 0;
    }

    /**
     * The values are separate bits, so a status can carry both at once: kVideoDecoded |
     * kVideoRendered is 0x3, and each flag is tested with a bitwise AND.
     */
    public static class VideoFrameStatus {
        public static final int kVideoDecoded = 0x1;
        public static final int kVideoRendered = 0x2;
    }

    /**
     * unchanged is 0, the same as the initial value of result; the constructor sets all three
     * fields.
     */
    public static class VideoCodeRateChange {

        public static final int unchanged = 0;
        public static final int changed = 1;
        public int appid = 0;
        public int codeRate = 0;
        public int result = 0;

        public VideoCodeRateChange(int appid, int codeRate, int result) {
            this.appid = appid;
            this.codeRate = codeRate;
            this.result = result;
        }
    }

    public static class VideoliveBroadcastInfo {
        public int appid = 0;
        public int subsid = 0;
        public int hasVideo = 0;

        public VideoliveBroadcastInfo(int appid, int subsid, int hasVideo) {
            this.appid = appid;
            this.subsid = subsid;
            this.hasVideo = hasVideo;
        }
    }

    public static class VideoCodeRateInfo {
        public int appid = 0;
        public List<Integer> codeRateList = null;

        /**
         * The list reference is stored as given, so the caller and this object share one list and
         * see each other's later changes; a null argument is kept as null.
         */
        public VideoCodeRateInfo(int appid, List<Integer> codeRateList) {
            this.appid = appid;
            this.codeRateList = codeRateList;
        }
    }

    /**
     * Here Start is 0 and Stop is 1, so the initial state of 0 already reads as Start.
     */
    public static class VideoRenderInfo {
        public static final int Start = 0;
        public static final int Stop = 1;
        public int state = 0;

        public VideoRenderInfo(int state) {
            this.state = state;
        }
    }

    public static class VideoDownlinkPlrInfo {
        public int appid = 0;
        public int uid = 0;
        public float plr = 0.0f;

        public VideoDownlinkPlrInfo(int appid, int uid, float plr) {
            this.appid = appid;
            this.uid = uid;
            this.plr = plr;
        }
    }

    public static class VideoDecoderInfo {
        public long userGroupId = 0;
        public long streamId = 0;
        public int type = 0;
    }

    /**
     * Arrive, Start and Stop are 1 to 3, so the initial state of 0 matches none of them.
     */
    public static class VideoStreamInfo {
        public static final int Arrive = 1;
        public static final int Start = 2;
        public static final int Stop = 3;
        public long userGroupId = 0;
        public long streamId = 0;
        public int publishId = 0;
        public int state = 0;
        public int streamFlag = 0;
        public int publisherClientType = PublisherClientType.KNOWN_TYPE;
        public int width = 0;
        public int height = 0;
        /**
         * Keys are Byte, so int ids must be cast: (byte)105 stays 105, but an id above 127 wraps,
         * with 200 becoming -56. Calling get(105) with an int boxes it to an Integer, which never
         * equals a Byte key, so the lookup returns null.
         */
        public Map<Byte, Integer> extraMetaDatas = new HashMap<>();

    }

    public static class VideoLinkInfo {
        public static final int Connect = 0;
        public static final int Connected = 1;
        public static final int Disconnected = 2;
        public int appId = 0;
        public int state = 0;
        public int ip = 0;
        /**
         * short is signed, so a port above 32767 is stored as a negative number (50000 becomes
         * -15536) and is read back as port & 0xFFFF.
         */
        public short port = 0;
    }

    /**
     * Uses the same three link states and the same signed short port as VideoLinkInfo, but has no
     * appId.
     */
    public static class MediaLinkInfo {
        public static final int Connect = 0;
        public static final int Connected = 1;
        public static final int Disconnected = 2;
        public int state = 0;
        public int ip = 0;
        public short port = 0;
    }

    /**
     * Ready equals the initial state of 0, so an instance reads as Ready as soon as it is built
     * unless state is changed.
     */
    public static class MediaSdkReadyInfo {
        public static final int Ready = 0;
        public int sid = 0;
        public int subSid = 0;
        public int state = 0;

        /**
         * Package-private, so instances are created only inside com.norletix.video.
         */
        MediaSdkReadyInfo() {
        }
    }

    /**
     * Status codes run from 0 to 2. The constructor sets all four fields, and a status of 0 means
     * kFlvHttpConnect.
     */
    public static class FlvHttpStatusInfo {
        public static final int kFlvHttpConnect = 0;
        public static final int kFlvHttpDisconnect = 1;
        public static final int kFlvHttpNoResource = 2;
        public int uid = 0;
        public int publishId = 0;
        public int flvId = 0;
        public int status = 0;

        public FlvHttpStatusInfo(int uid, int publishId, int flvId, int status) {
            this.uid = uid;
            this.publishId = publishId;
            this.flvId = flvId;
            this.status = status;
        }
    }

    public static class VideoP2PStatInfo {

        public int appId = 0;

        public Map<Integer, Integer> statItems = new HashMap<Integer, Integer>();

        /**
         * The constructor is package-private, so only code in com.norletix.video can build these.
         * statItems is a fresh empty map for each instance.
         */
        VideoP2PStatInfo() {
        }
    }

    public static class VideoUplinkLossRateInfo {
        public int lossRate = 0;
        public int rtt = 0;

        public VideoUplinkLossRateInfo(int lossRate, int rtt) {
            this.lossRate = lossRate;
            this.rtt = rtt;
        }
    }

    /**
     * kVideoPublishFailed is 0, the same as the field's initial value, but the only constructor
     * always sets status from its argument.
     */
    public static class VideoPublishStatus {
        public static final int kVideoPublishFailed = 0;
        public static final int kVideoPublishSucceed = 1;
        public int status = 0;

        public VideoPublishStatus(int status) {
            this.status = status;
        }
    }

}
