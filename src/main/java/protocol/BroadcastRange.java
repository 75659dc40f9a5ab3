/*
 * Lists the broadcast audiences as protobuf enum values, pairing each constant with a fixed
 * integer. getValue returns that integer and valueOf(int) maps it back. The numbers skip 3, and
 * the *_VALUE constants repeat each number for places that need a compile-time int, such as switch
 * labels.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum BroadcastRange implements ProtoEnum {
    BroadcastRange_Specified(0),
    BroadcastRange_AllUsers(1),
    BroadcastRange_LoginTimeLimit(2),
    BroadcastRange_MyFans(4),
    BroadcastRange_OnlyShowOwner(5),
    BroadcastRange_OnlyGroupOwner(6),
    BroadcastRange_OnlyFamilyOwner(7),
    BroadcastRange_Lost3Days(8),
    BroadcastRange_Lost3DaysPay(9);

    /**
     * These must stay equal to the numbers passed to the constants above, since nothing ties the
     * two together.
     */
    public static final int BroadcastRange_AllUsers_VALUE = 1;
    public static final int BroadcastRange_LoginTimeLimit_VALUE = 2;
    public static final int BroadcastRange_Lost3DaysPay_VALUE = 9;
    public static final int BroadcastRange_Lost3Days_VALUE = 8;
    public static final int BroadcastRange_MyFans_VALUE = 4;
    public static final int BroadcastRange_OnlyFamilyOwner_VALUE = 7;
    public static final int BroadcastRange_OnlyGroupOwner_VALUE = 6;
    public static final int BroadcastRange_OnlyShowOwner_VALUE = 5;
    public static final int BroadcastRange_Specified_VALUE = 0;
    private final int value;

    private BroadcastRange(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Unknown numbers, including the gap at 3 and any negative value, map to null rather than
     * throwing, so callers must check the result. For example, valueOf(4) gives
     * BroadcastRange_MyFans and valueOf(3) gives null.
     */
    public static BroadcastRange valueOf(int value) {
        switch(value) {
            case 0:
                return BroadcastRange_Specified;
            case 1:
                return BroadcastRange_AllUsers;
            case 2:
                return BroadcastRange_LoginTimeLimit;
            case 3:
            default:
                return null;
            case 4:
                return BroadcastRange_MyFans;
            case 5:
                return BroadcastRange_OnlyShowOwner;
            case 6:
                return BroadcastRange_OnlyGroupOwner;
            case 7:
                return BroadcastRange_OnlyFamilyOwner;
            case 8:
                return BroadcastRange_Lost3Days;
            case 9:
                return BroadcastRange_Lost3DaysPay;
        }
    }
}
