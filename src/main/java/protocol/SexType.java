/*
 * Protobuf enum that maps the wire numbers 0, 1 and 2 to the three sex values, with valueOf(int)
 * turning a received number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SexType implements ProtoEnum {
    Unknow(0), // 未设置
    Female(1), // 女
    Male(2); // 男

    private final int value;

    private SexType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final int Unknow_VALUE = 0;

    public static final int Female_VALUE = 1;

    public static final int Male_VALUE = 2;

    /**
     * Any number outside 0 to 2, such as 3, yields null, so callers must check the result before
     * use.
     */
    public static SexType valueOf(int value) {
        switch (value) {
            case 0:
                return Unknow;
            case 1:
                return Female;
            case 2:
                return Male;
            default:
                return null;
        }
    }
}
