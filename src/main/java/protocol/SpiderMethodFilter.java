/*
 * Protobuf enum that numbers four spider methods from 1 to 4, namely import, search, update and
 * detect, with valueOf(int) turning a received number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SpiderMethodFilter implements ProtoEnum {
    /**
     * 导入
     */
    SpiderMethod_import(1),

    /**
     * 搜索
     */
    SpiderMethod_search(2),

    /**
     * 更新
     */
    SpiderMethod_update(3),

    /**
     * 探测
     */
    SpiderMethod_detect(4);

    private final int value;

    private SpiderMethodFilter(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * These int copies of the numbers can serve as switch case labels, which the constants'
     * getValue() results cannot.
     */
    public static final int SpiderMethod_import_VALUE = 1;

    public static final int SpiderMethod_search_VALUE = 2;

    public static final int SpiderMethod_update_VALUE = 3;

    public static final int SpiderMethod_detect_VALUE = 4;

    /**
     * Numbering starts at 1, so 0 and anything above 4 return null.
     */
    public static SpiderMethodFilter valueOf(int value) {
        switch (value) {
            case 1:
                return SpiderMethod_import;
            case 2:
                return SpiderMethod_search;
            case 3:
                return SpiderMethod_update;
            case 4:
                return SpiderMethod_detect;
            default:
                return null;
        }
    }
}
