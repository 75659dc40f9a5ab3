/*
 * Single-constant wire enum for message order. valueOf(0) returns GroupMsgOrderByDesc and any
 * other number returns null; GroupMsgSearchReq uses this constant as its orderby default.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMsgOrderBy implements ProtoEnum {
    GroupMsgOrderByDesc(0);

    public static final int GroupMsgOrderByDesc_VALUE = 0;

    private final int value;

    private GroupMsgOrderBy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupMsgOrderBy valueOf(int value) {
        switch (value) {
            case 0: return GroupMsgOrderByDesc;
            default: return null;
        }
    }
}
