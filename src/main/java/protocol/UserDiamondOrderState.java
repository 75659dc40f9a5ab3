/*
 * Lists the states a diamond order can be in and the integer each state has on the wire. getValue
 * gives the number Wire writes, and valueOf(int) maps a received number back to a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum UserDiamondOrderState
        implements ProtoEnum {
    OrderStateNone(0),
    OrderStateClosed(1),
    OrderStatePayWait(2),
    OrderStatePaySuccess(3);

    /**
     * These int constants repeat the enum numbers for places that need a compile-time constant,
     * such as a case label in a switch on a raw int.
     */
    public static final int OrderStateNone_VALUE = 0;
    public static final int OrderStateClosed_VALUE = 1;
    public static final int OrderStatePayWait_VALUE = 2;
    public static final int OrderStatePaySuccess_VALUE = 3;

    private final int value;

    UserDiamondOrderState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Overloads Enum's valueOf(String). Any number outside 0 to 3, such as 4 or -1, yields null
     * rather than throwing, so callers must check the result.
     */
    public static UserDiamondOrderState valueOf(int value) {
        switch (value) {
            case 0:
                return OrderStateNone;
            case 1:
                return OrderStateClosed;
            case 2:
                return OrderStatePayWait;
            case 3:
                return OrderStatePaySuccess;
            default:
                return null;
        }
    }
}
