/*
 * Two-state wire enum for a group member's state: each constant holds its number, and valueOf(int)
 * maps it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberState implements ProtoEnum {
    GroupMemberStateNone(0),
    GroupMemberStateActive(1);

    public static final int GroupMemberStateNone_VALUE = 0;
    public static final int GroupMemberStateActive_VALUE = 1;

    private final int value;

    private GroupMemberState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupMemberState valueOf(int value) {
        switch (value) {
            case 0: return GroupMemberStateNone;
            case 1: return GroupMemberStateActive;
            // Numbers other than 0 and 1 yield null, which callers must check.
            default: return null;
        }
    }
}
