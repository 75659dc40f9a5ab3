/*
 * Maps the two contact-application states to their wire numbers 0 and 1; valueOf(int) turns a
 * number back into a constant and returns null for any other number, such as 2.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum ContactApplyResult implements ProtoEnum {
    /**
     * 待处理
     */
    ContactApplyApprovaling(0),
    /**
     * 已通过
     */
    ContactApplyPassed(1);

    /**
     * As compile-time int constants these can serve as switch case labels, which getValue()
     * cannot.
     */
    public static final int ContactApplyApprovaling_VALUE = 0;
    public static final int ContactApplyPassed_VALUE = 1;

    private final int value;

    private ContactApplyResult(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static ContactApplyResult valueOf(int value) {
        switch (value) {
            case 0: return ContactApplyApprovaling;
            case 1: return ContactApplyPassed;
            default: return null;
        }
    }
}
