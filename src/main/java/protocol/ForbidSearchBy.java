/*
 * Two-value protobuf enum: ForbidSearchBy_None is 0 and ForbidSearchBy_Uid is 1. getValue is used
 * for encoding and valueOf(int) for decoding.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ForbidSearchBy implements ProtoEnum {

    ForbidSearchBy_None(0),

    ForbidSearchBy_Uid(1);

    public static final int ForbidSearchBy_None_VALUE = 0;
    public static final int ForbidSearchBy_Uid_VALUE = 1;

    private final int value;

    private ForbidSearchBy(int value) {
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
    public static ForbidSearchBy valueOf(int value) {
        switch (value) {
            case 0:
                return ForbidSearchBy_None;
            case 1:
                return ForbidSearchBy_Uid;
            // Any other number, such as 2, returns null, so a decoded value must be null-checked.
            default:
                return null;
        }
    }
}
