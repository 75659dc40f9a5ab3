/*
 * Maps the five group member change kinds to wire numbers 0 through 4, with getValue giving the
 * number and valueOf(int) turning a number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberIncrementType implements ProtoEnum {
    GroupMemberNone(0),
    GroupMemberAdd(1),
    GroupMemberQuit(2),
    GroupMemberKick(3),
    GroupMemberUpdate(4);

    /**
     * These int constants repeat the constructor arguments and have to stay equal to them.
     */
    public static final int GroupMemberNone_VALUE = 0;
    public static final int GroupMemberAdd_VALUE = 1;
    public static final int GroupMemberQuit_VALUE = 2;
    public static final int GroupMemberKick_VALUE = 3;
    public static final int GroupMemberUpdate_VALUE = 4;

    private final int value;

    private GroupMemberIncrementType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupMemberIncrementType valueOf(int value) {
        switch (value) {
            case 0: return GroupMemberNone;
            case 1: return GroupMemberAdd;
            case 2: return GroupMemberQuit;
            case 3: return GroupMemberKick;
            case 4: return GroupMemberUpdate;
            // Any other number, such as 7, yields null instead of an exception.
            default: return null;
        }
    }
}
