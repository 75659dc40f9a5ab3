/*
 * Protobuf enum of four states numbered 0 to 3. getValue converts a state to its wire integer and
 * valueOf(int) converts it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ForbidStateType implements ProtoEnum {

    ForbidStateType_Normal(0),

    ForbidStateType_SayLimit(1),

    ForbidStateType_SayForbidden(2),

    ForbidStateType_LoginForbidden(3);

    /**
     * The _VALUE constants are listed alphabetically rather than by number. Each must stay equal
     * to the argument its constant passes to the constructor.
     */
    public static final int ForbidStateType_LoginForbidden_VALUE = 3;
    public static final int ForbidStateType_Normal_VALUE = 0;
    public static final int ForbidStateType_SayForbidden_VALUE = 2;
    public static final int ForbidStateType_SayLimit_VALUE = 1;

    private final int value;

    private ForbidStateType(int value) {
        this.value = value;
    }

    /**
     * Return the protocol buffer value.
     */
    @Override
    public int getValue() {
        return value;
    }

    /**
     * Return the enum associated with a value.
     */
    public static ForbidStateType valueOf(int value) {
        switch (value) {
            case 0:
                return ForbidStateType_Normal;
            case 1:
                return ForbidStateType_SayLimit;
            case 2:
                return ForbidStateType_SayForbidden;
            case 3:
                return ForbidStateType_LoginForbidden;
            // Numbers outside 0 to 3 return null instead of throwing. For example, valueOf(2)
            // gives ForbidStateType_SayForbidden and valueOf(7) gives null.
            default:
                return null;
        }
    }
}
