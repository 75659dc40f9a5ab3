/*
 * A Wire enum with a single constant numbered 0; valueOf(int) gives that constant for 0 and null
 * for anything else, so callers have to handle null.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ForbidReasonType implements ProtoEnum {
    ForbidReasonType_Defalut(0);

    public static final int ForbidReasonType_Defalut_VALUE = 0;

    private final int value;

    private ForbidReasonType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static ForbidReasonType valueOf(int value) {
        switch (value) {
            case 0: return ForbidReasonType_Defalut;
            default: return null;
        }
    }
}
