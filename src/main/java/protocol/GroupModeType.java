/*
 * Maps the group mode numbers 0 to 3 used on the wire to enum constants and back, through
 * getValue() and the int overload of valueOf().
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupModeType
        implements ProtoEnum {
    GroupModeNone(0),
    GroupModeContinous(1),
    GroupModeWelcome(2),
    GroupModeFree(3);

    public static final int GroupModeNone_VALUE = 0;
    public static final int GroupModeContinous_VALUE = 1;
    public static final int GroupModeWelcome_VALUE = 2;
    public static final int GroupModeFree_VALUE = 3;

    private final int value;

    private GroupModeType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupModeType valueOf(int value) {
        switch (value) {
            case 0:
                return GroupModeNone;
            case 1:
                return GroupModeContinous;
            case 2:
                return GroupModeWelcome;
            case 3:
                return GroupModeFree;
            // Any number outside 0 to 3 yields null rather than an exception, so callers decoding
            // input must check for null.
            default:
                return null;
        }
    }
}
