/*
 * Maps the four ForbidDevType constants to the protobuf integers 0 to 3 and back. getValue gives
 * the number written on the wire, and valueOf(int) recovers the constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ForbidDevType implements ProtoEnum {

    ForbidDevType_None(0),

    ForbidDevType_Uid(1),

    ForbidDevType_Mac(2),

    ForbidDevType_Ip(3);

    /**
     * These are compile-time copies of each constant's number, usable as case labels in a switch
     * over a raw int.
     */
    public static final int ForbidDevType_Ip_VALUE = 3;
    public static final int ForbidDevType_Mac_VALUE = 2;
    public static final int ForbidDevType_None_VALUE = 0;
    public static final int ForbidDevType_Uid_VALUE = 1;

    private final int value;

    private ForbidDevType(int value) {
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
    public static ForbidDevType valueOf(int value) {
        switch (value) {
            case 0:
                return ForbidDevType_None;
            case 1:
                return ForbidDevType_Uid;
            case 2:
                return ForbidDevType_Mac;
            case 3:
                return ForbidDevType_Ip;
            // An unknown number, for example 4 or -1, gives null rather than an exception, so
            // callers must check the result.
            default:
                return null;
        }
    }
}
