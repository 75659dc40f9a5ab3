/*
 * Wire enum for the two operation kinds, numbered from 1: valueOf(1) and valueOf(2) give the
 * constants, while 0 or any other number returns null.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupAppOp implements ProtoEnum {
    GroupAppOpAdd(1),
    GroupAppOpRemove(2);

    public static final int GroupAppOpAdd_VALUE = 1;
    public static final int GroupAppOpRemove_VALUE = 2;

    private final int value;

    private GroupAppOp(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static GroupAppOp valueOf(int value) {
        switch (value) {
            case 1: return GroupAppOpAdd;
            case 2: return GroupAppOpRemove;
            default: return null;
        }
    }
}
