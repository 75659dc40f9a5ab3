/*
 * Protobuf enum that numbers four spider sources from 1 to 4, with getValue() giving the wire
 * number and valueOf(int) mapping a number back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SpiderSrcFliter implements ProtoEnum {
    SpiderSrc_wdj(1),

    SpiderSrc_qq(2),

    /**
     * Lib
     */
    SpiderSrc_lib(3),

    /**
     * LibExt
     */
    SpiderSrc_libext(4);

    private final int value;

    private SpiderSrcFliter(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final int SpiderSrc_wdj_VALUE = 1;

    public static final int SpiderSrc_qq_VALUE = 2;

    public static final int SpiderSrc_lib_VALUE = 3;

    public static final int SpiderSrc_libext_VALUE = 4;

    /**
     * Returns null for numbers outside 1 to 4, such as 0 or 5, so a caller must handle an
     * unrecognized source.
     */
    public static SpiderSrcFliter valueOf(int value) {
        switch (value) {
            case 1:
                return SpiderSrc_wdj;
            case 2:
                return SpiderSrc_qq;
            case 3:
                return SpiderSrc_lib;
            case 4:
                return SpiderSrc_libext;
            default:
                return null;
        }
    }
}
