/*
 * Lists the seven group app kinds with their protobuf wire numbers 0 to 6, letting Wire encode
 * each constant by getValue and decode a number back through valueOf.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupAppType implements ProtoEnum {
    GroupAppTypeNone(0),
    GroupAppTypeComment(1),
    GroupAppTypeConsent(2),
    GroupAppTypeDissent(3),
    GroupAppTypeDestroy(4),
    GroupAppTypeHit(5),
    /**
     * These numbers are wire values and must match the _VALUE constants and the valueOf switch
     * when a kind is added.
     */
    GroupAppTypeTop(6);
    
    private final int value;
    private GroupAppType(int value) {
        this.value = value;
    }
    
    @Override public int getValue() { return value; }
    public static final int GroupAppTypeNone_VALUE = 0;
    public static final int GroupAppTypeComment_VALUE = 1;
    public static final int GroupAppTypeConsent_VALUE = 2;
    public static final int GroupAppTypeDissent_VALUE = 3;
    public static final int GroupAppTypeDestroy_VALUE = 4;
    public static final int GroupAppTypeHit_VALUE = 5;
    public static final int GroupAppTypeTop_VALUE = 6;
    public static GroupAppType valueOf(int value) {
        switch (value) {
            case 0: return GroupAppTypeNone;
            case 1: return GroupAppTypeComment;
            case 2: return GroupAppTypeConsent;
            case 3: return GroupAppTypeDissent;
            case 4: return GroupAppTypeDestroy;
            case 5: return GroupAppTypeHit;
            case 6: return GroupAppTypeTop;
            // Numbers outside 0 to 6 give null, for example 7.
            default: return null;
        }
    }
}
