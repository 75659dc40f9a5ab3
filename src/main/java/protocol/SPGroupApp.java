/*
 * Numbers the six operations of the group app service: sending and listing group apps, and the
 * group message app call, each a request and response pair at codes 0 to 5.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群消息应用服务 `GroupApp`. Each response code is its request code plus one.
 */
public enum SPGroupApp implements ProtoEnum {
    PGroupAppSendReq(0),
    PGroupAppSendRes(1),
    PGroupAppListReq(2),
    PGroupAppListRes(3),
    PGroupMsgAppReq(4),
    PGroupMsgAppRes(5);

    public static final int PGroupAppSendReq_VALUE = 0;
    public static final int PGroupAppSendRes_VALUE = 1;
    public static final int PGroupAppListReq_VALUE = 2;
    public static final int PGroupAppListRes_VALUE = 3;
    public static final int PGroupMsgAppReq_VALUE = 4;
    public static final int PGroupMsgAppRes_VALUE = 5;

    private final int value;

    private SPGroupApp(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Turns a received number back into its constant and returns null for anything else, such as 6
     * or -1.
     */
    public static SPGroupApp valueOf(int value) {
        switch (value) {
            case 0: return PGroupAppSendReq;
            case 1: return PGroupAppSendRes;
            case 2: return PGroupAppListReq;
            case 3: return PGroupAppListRes;
            case 4: return PGroupMsgAppReq;
            case 5: return PGroupMsgAppRes;
            default: return null;
        }
    }
}
