/*
 * Lists the contact states (none, friend, blacklisted) with wire values 0 to 2, and maps an
 * integer back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 联系人状态
 */
public enum ContactState implements ProtoEnum {
    //非好友
    Contact_None(0),
    //好友
    Contact_Friend(1),
    //黑名单
    Contact_Black(2);
    private final int value;

    private ContactState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final int Contact_None_VALUE = 0;
    public static final int Contact_Friend_VALUE = 1;
    public static final int Contact_Black_VALUE = 2;

    /**
     * Unlike ContactOpType, this range starts at 0. Any value outside 0..2 returns null instead of
     * throwing.
     */
    public static ContactState valueOf(int value) {
        switch (value) {
            case 0:
                return Contact_None;
            case 1:
                return Contact_Friend;
            case 2:
                return Contact_Black;
            default:
                return null;
        }
    }

}
