/*
 * Wire enum choosing how a group's member list is searched. Each constant keeps its wire number,
 * and valueOf(int) maps 0, 1 or 2 back to a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberSearchBy implements ProtoEnum {
    GroupMemberSearchByAll(0),
    GroupMemberSearchByKeyword(1),
    GroupMemberSearchByCheckin(2);

    public static final int GroupMemberSearchByAll_VALUE = 0;
    public static final int GroupMemberSearchByKeyword_VALUE = 1;
    public static final int GroupMemberSearchByCheckin_VALUE = 2;

    private final int value;

    private GroupMemberSearchBy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupMemberSearchBy valueOf(int value) {
        switch (value) {
            case 0: return GroupMemberSearchByAll;
            case 1: return GroupMemberSearchByKeyword;
            case 2: return GroupMemberSearchByCheckin;
            // Any other number returns null rather than throwing, so callers must handle a missing
            // search mode.
            default: return null;
        }
    }
}
