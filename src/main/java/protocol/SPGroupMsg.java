/*
 * Numbers the group message operations: list, send and voice at codes 0 to 5, and search at 18 and
 * 19. Wire reads the number through getValue, and valueOf(int) maps a received number back to its
 * constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群消息服务 `GroupMsg`. Each response code is its request code plus one.
 */
public enum SPGroupMsg implements ProtoEnum {
    PGroupMsgListReq(0),
    PGroupMsgListRes(1),
    PGroupMsgSendReq(2),
    PGroupMsgSendRes(3),
    PGroupMsgVoiceReq(4),
    PGroupMsgVoiceRes(5),
    PGroupMsgSearchReq(18),
    PGroupMsgSearchRes(19);

    /**
     * Compile-time copies of the constructor numbers for switch case labels; change them together
     * with the constants and the switch.
     */
    public static final int PGroupMsgListReq_VALUE = 0;
    public static final int PGroupMsgListRes_VALUE = 1;
    public static final int PGroupMsgSendReq_VALUE = 2;
    public static final int PGroupMsgSendRes_VALUE = 3;
    public static final int PGroupMsgVoiceReq_VALUE = 4;
    public static final int PGroupMsgVoiceRes_VALUE = 5;
    public static final int PGroupMsgSearchReq_VALUE = 18;
    public static final int PGroupMsgSearchRes_VALUE = 19;

    private final int value;

    private SPGroupMsg(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers from 6 to 17, above 19 or below 0 match no case and return null.
     */
    public static SPGroupMsg valueOf(int value) {
        switch (value) {
            case 0: return PGroupMsgListReq;
            case 1: return PGroupMsgListRes;
            case 2: return PGroupMsgSendReq;
            case 3: return PGroupMsgSendRes;
            case 4: return PGroupMsgVoiceReq;
            case 5: return PGroupMsgVoiceRes;
            case 18: return PGroupMsgSearchReq;
            case 19: return PGroupMsgSearchRes;
            default: return null;
        }
    }
}
