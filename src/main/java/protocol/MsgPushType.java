/*
 * Protobuf enum of push kinds, each bound to a fixed wire number held in value and repeated as an
 * int _VALUE constant. The numbers are sparse, running from 1 to 32768.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum MsgPushType implements ProtoEnum {
    PPushContactUpdate(1),
    PPushUserMsgUpdate(2),
    PPushGroupListUpdate(4),
    PPushGroupMemberUpdate(16),
    PPushGroupMsgUpdate(32),
    PPushGroupAppUpdate(128),
    PPushWebSessionUpdate(4096),
    PPushGroupRealTimeMsg(8192),
    PPushUserRealTimeMsg(16384),
    /**
     * valueOf matches 16640 as a constant of its own, exactly like every other listed number.
     */
    PPushGroupInfoUpdateRealTime(16640),
    PPushLogUpdate(32768);

    private final int value;
    public static final int PPushContactUpdate_VALUE = 1;
    public static final int PPushUserMsgUpdate_VALUE = 2;
    public static final int PPushGroupListUpdate_VALUE = 4;
    public static final int PPushGroupMemberUpdate_VALUE = 16;
    public static final int PPushGroupMsgUpdate_VALUE = 32;
    public static final int PPushGroupAppUpdate_VALUE = 128;
    public static final int PPushWebSessionUpdate_VALUE = 4096;
    public static final int PPushGroupRealTimeMsg_VALUE = 8192;
    public static final int PPushUserRealTimeMsg_VALUE = 16384;
    public static final int PPushGroupInfoUpdateRealTime_VALUE = 16640;
    public static final int PPushLogUpdate_VALUE = 32768;

    private MsgPushType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Matches only the exact numbers listed; 0, 3 or any other unlisted number falls to default
     * and returns null, so a caller reading an unknown push type gets null back.
     */
    public static MsgPushType valueOf(int value) {
        switch(value) {
            case 1:
                return PPushContactUpdate;
            case 2:
                return PPushUserMsgUpdate;
            case 4:
                return PPushGroupListUpdate;
            case 16:
                return PPushGroupMemberUpdate;
            case 32:
                return PPushGroupMsgUpdate;
            case 128:
                return PPushGroupAppUpdate;
            case 4096:
                return PPushWebSessionUpdate;
            case 8192:
                return PPushGroupRealTimeMsg;
            case 16384:
                return PPushUserRealTimeMsg;
            case 16640:
                return PPushGroupInfoUpdateRealTime;
            case 32768:
                return PPushLogUpdate;
            default:
                return null;
        }
    }
}
