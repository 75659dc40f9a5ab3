/*
 * Declares the single member ordering, descending, as wire number 0, with valueOf(int) returning
 * null for any other number such as 1.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberOrderBy implements ProtoEnum {
    GroupMemberOrderByDesc(0);

    public static final int GroupMemberOrderByDesc_VALUE = 0;

    private final int value;

    private GroupMemberOrderBy(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupMemberOrderBy valueOf(int value) {
        switch (value) {
            case 0: return GroupMemberOrderByDesc;
            default: return null;
        }
    }
}
