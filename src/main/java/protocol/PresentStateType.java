/*
 * Protobuf enum for a present's state that maps four constants to wire numbers 1 to 4 and back.
 * getValue gives the number that is written out, and valueOf(int) turns a number that was read
 * back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum PresentStateType
    implements ProtoEnum {
    PresentState_Normal(1),
    PresentState_Picked(2),
    PresentState_Over(3),
    PresentState_Expired(4);
    public static final int PresentState_Normal_VALUE = 1;
    public static final int PresentState_Picked_VALUE = 2;
    public static final int PresentState_Over_VALUE = 3;
    public static final int PresentState_Expired_VALUE = 4;
    private final int value;

    private PresentStateType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any number outside 1 to 4, including 0, returns null, so callers must handle an unknown
     * state themselves.
     */
    public static PresentStateType valueOf(int value) {
        return switch (value) {
            case 1 -> PresentState_Normal;
            case 2 -> PresentState_Picked;
            case 3 -> PresentState_Over;
            case 4 -> PresentState_Expired;
            default -> null;
        };
    }
}
