/*
 * Maps named privileges to integer codes and back. Every code is a single power of two, from 8
 * (bit 3) to 8388608 (bit 23), so each constant occupies its own bit. getValue gives a constant's
 * code and valueOf turns an exact code back into its constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum RolePrivilege implements ProtoEnum
{
    Privilege_Broadcast(8),
    Privilege_Sms(16),
    Privilege_GroupSuper(32),
    Privilege_GroupSort(64),
    Privilege_GroupId(128),
    Privilege_GroupYYChannel(256),
    Privilege_Group(512),
    Privilege_Ad(1024),
    Privilege_Forbid(2048),
    Privilege_Present(32768),
    Privilege_Game(65536),
    /**
     * 8388608 is 2 to the 23rd, far above the other bits; bits 12 to 14 and 17 to 22 have no
     * constant.
     */
    Privilege_Role(8388608);

    /**
     * Int copies of the codes for use as switch labels or in arithmetic without an enum instance.
     */
    public static final int Privilege_Ad_VALUE = 1024;
    public static final int Privilege_Broadcast_VALUE = 8;
    public static final int Privilege_Forbid_VALUE = 2048;
    public static final int Privilege_Game_VALUE = 65536;
    public static final int Privilege_GroupId_VALUE = 128;
    public static final int Privilege_GroupSort_VALUE = 64;
    public static final int Privilege_GroupSuper_VALUE = 32;
    public static final int Privilege_GroupYYChannel_VALUE = 256;
    public static final int Privilege_Group_VALUE = 512;
    public static final int Privilege_Present_VALUE = 32768;
    public static final int Privilege_Role_VALUE = 8388608;
    public static final int Privilege_Sms_VALUE = 16;

       
    private final int value;

    private RolePrivilege(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }

    /**
     * Matches whole values only: a combined value such as 8 | 16 = 24, or any code not listed,
     * returns null.
     */
    public static RolePrivilege valueOf(int value)
    {
        // Case order has no effect, since each label is a distinct value.
        switch (value) {
            case 65536:
                return Privilege_Game;
            case 1024:
                return Privilege_Ad;
            case 8:
                return Privilege_Broadcast;
            case 8388608:
                return Privilege_Role;
            case 512:
                return Privilege_Group;
            case 64:
                return Privilege_GroupSort;
            case 32:
                return Privilege_GroupSuper;
            case 256:
                return Privilege_GroupYYChannel;
            case 2048:
                return Privilege_Forbid;
            case 32768:
                return Privilege_Present;
            case 128:
                return Privilege_GroupId;
            case 16:
                return Privilege_Sms;
        }
        return null;
    }
}
