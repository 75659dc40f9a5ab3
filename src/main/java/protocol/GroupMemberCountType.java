/*
 * Maps three group-member count kinds to fixed integer codes for a Wire protobuf enum: getValue
 * turns a constant into its code and valueOf turns a code back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum GroupMemberCountType
    implements ProtoEnum
{

    GroupMemberCountAll(0),
    GroupMemberCountCheckin(1),
    GroupMemberGameidUninstall(2);

    private GroupMemberCountType(int i)
    {
        value = i;
    }

    public static GroupMemberCountType valueOf(int i)
    {
        switch(i)
        {
        case 0:
            return GroupMemberCountAll;

        case 1:
            return GroupMemberCountCheckin;

        case 2:
            return GroupMemberGameidUninstall;
        }
        // Any code other than 0, 1 or 2 falls through to null, so callers must handle an unknown
        // code themselves.
        return null;
    }

    public int getValue()
    {
        return value;
    }

    public static final int GroupMemberCountAll_VALUE = 0;
    public static final int GroupMemberCountCheckin_VALUE = 1;
    public static final int GroupMemberGameidUninstall_VALUE = 2;
    private final int value;
}
