/*
 * Ties each gift kind to its protobuf wire number so Wire can encode it and decode a number back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GiftType implements ProtoEnum {
    GiftTypeNormal(0),
    GiftTypeStamp(1);
    
    private final int value;
    private GiftType(int value) {
        this.value = value;
    }
    
    @Override public int getValue() { return value; }
    public static final int GiftTypeNormal_VALUE = 0;
    public static final int GiftTypeStamp_VALUE = 1;
    public static GiftType valueOf(int value) {
        switch (value) {
            case 0: return GiftTypeNormal;
            case 1: return GiftTypeStamp;
            // Unknown numbers yield null, so callers must check before use.
            default: return null;
        }
    }
}
