/*
 * Lists the three contact operations with the integer values sent on the wire, and maps an integer
 * back to its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 修改联系人类型
 */
public enum ContactOpType implements ProtoEnum {
    //删除
    ContactOpTypeRemove(1),
    //拉黑
    ContactOpTypeBlack(2),
    //修改名字
    ContactOpTypeModifyName(3);
    private final int value;

    private ContactOpType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static final int ContactOpTypeRemove_VALUE = 1;
    public static final int ContactOpTypeBlack_VALUE = 2;
    public static final int ContactOpTypeModifyName_VALUE = 3;

    /**
     * Overloads the String-based Enum.valueOf. Any unknown number, 0 included, returns null
     * instead of throwing, so callers must check the result. The cases must stay in step with the
     * constructor arguments and the _VALUE constants.
     */
    public static ContactOpType valueOf(int value) {
        switch (value) {
            case 1:
                return ContactOpTypeRemove;
            case 2:
                return ContactOpTypeBlack;
            case 3:
                return ContactOpTypeModifyName;
            default:
                return null;
        }
    }

}
