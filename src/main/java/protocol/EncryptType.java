/*
 * A one-value Wire enum: EncryptTypeNone has getValue() 0, and valueOf(int) returns null for every
 * number except 0.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum EncryptType implements ProtoEnum {
    EncryptTypeNone(0);

    public static final int EncryptTypeNone_VALUE = 0;

    private final int value;

    private EncryptType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    public static EncryptType valueOf(int value) {
        switch (value) {
            case 0: return EncryptTypeNone;
            default: return null;
        }
    }
}
