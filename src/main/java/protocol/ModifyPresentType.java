/*
 * Protobuf enum with three operations numbered 0 to 2, each wire number held in value and mirrored
 * by an int _VALUE constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ModifyPresentType implements ProtoEnum {
    ModifyPresentType_Add(0),
    ModifyPresentType_Remove(1),
    ModifyPresentType_Modify(2);

    private final int value;
    public static final int ModifyPresentType_Add_VALUE = 0;
    public static final int ModifyPresentType_Remove_VALUE = 1;
    public static final int ModifyPresentType_Modify_VALUE = 2;

    private ModifyPresentType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Maps a wire number back to its constant; any number outside 0 to 2, such as 3, yields null
     * rather than an exception.
     */
    public static ModifyPresentType valueOf(int value) {
        switch(value) {
            case 0:
                return ModifyPresentType_Add;
            case 1:
                return ModifyPresentType_Remove;
            case 2:
                return ModifyPresentType_Modify;
            default:
                return null;
        }
    }
}
