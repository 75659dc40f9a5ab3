/*
 * Defines a protobuf enum that maps six device kinds to the wire numbers 0 to 5. getValue returns
 * the number used for encoding, and valueOf(int) maps a number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum DevType implements ProtoEnum {

    DevType_Unknown(0),
    DevType_Android(1),
    DevType_Ios(2),
    DevType_Pc(3),
    DevType_Web(4),
    DevType_Sdk(5);
    /**
     * These constants repeat the constructor numbers as compile-time ints that can be used in
     * switch labels. They must be changed together with the constants above.
     */
    public static final int DevType_Android_VALUE = 1;
    public static final int DevType_Ios_VALUE = 2;
    public static final int DevType_Pc_VALUE = 3;
    public static final int DevType_Sdk_VALUE = 5;
    public static final int DevType_Unknown_VALUE = 0;
    public static final int DevType_Web_VALUE = 4;
    private final int value;

    private DevType(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * This overloads the enum's built-in valueOf(String), which looks a constant up by name rather
     * than by wire number.
     */
    public static DevType valueOf(int value) {
        switch(value) {
            case 0:
                return DevType_Unknown;
            case 1:
                return DevType_Android;
            case 2:
                return DevType_Ios;
            case 3:
                return DevType_Pc;
            case 4:
                return DevType_Web;
            case 5:
                return DevType_Sdk;
            // A number outside 0 to 5 gives null rather than an exception, so callers have to
            // handle a null result.
            default:
                return null;
        }
    }
}
