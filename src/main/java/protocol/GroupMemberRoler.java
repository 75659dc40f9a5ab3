/*
 * Maps group-member rank numbers on the wire to enum constants and back. Each constant stores its
 * wire number, getValue reads it, and valueOf(int) turns a decoded number back into a constant.
 * The numbers rise in declaration order from 0 to 99, so ordinal order and numeric order agree for
 * every pair of constants.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * Role of a member in a group or guild. The numbers are ordered by rank, so callers compare them
 * as ranges: 41 to 45 are the five live room seats, 50 the host seat.
 */
public enum GroupMemberRoler implements ProtoEnum {
    /**
     * Wire numbers are sparse, so a value between listed ones, such as 30, has no constant, and
     * valueOf returns null for it rather than None.
     */
    GroupMemberRoler_None(0),
    /**
     * 会员
     */
    GroupMemberRoler_Member(20),
    GroupMemberRoler_EilteMember(40),
    GroupMemberRoler_EilteMemberX5(41),
    GroupMemberRoler_EilteMemberX4(42),
    GroupMemberRoler_EilteMemberX3(43),
    GroupMemberRoler_EilteMemberX2(44),
    GroupMemberRoler_EilteMemberX1(45),
    GroupMemberRoler_EilteMemberXX(50),
    /**
     * 管理员
     */
    GroupMemberRoler_Manager(60),
    /**
     * 副会长
     */
    GroupMemberRoler_Assistant(70),
    /**
     * 会长
     */
    GroupMemberRoler_Owner(99);

    /**
     * Each _VALUE field is a compile-time copy of one constructor argument and can serve as a
     * switch label. Adding or renumbering a role means editing the constant list, these fields and
     * the valueOf switch together, keeping all three in step.
     */
    public static final int GroupMemberRoler_None_VALUE = 0;
    public static final int GroupMemberRoler_Member_VALUE = 20;
    public static final int GroupMemberRoler_EilteMember_VALUE = 40;
    public static final int GroupMemberRoler_EilteMemberX5_VALUE = 41;
    public static final int GroupMemberRoler_EilteMemberX4_VALUE = 42;
    public static final int GroupMemberRoler_EilteMemberX3_VALUE = 43;
    public static final int GroupMemberRoler_EilteMemberX2_VALUE = 44;
    public static final int GroupMemberRoler_EilteMemberX1_VALUE = 45;
    public static final int GroupMemberRoler_EilteMemberXX_VALUE = 50;
    public static final int GroupMemberRoler_Manager_VALUE = 60;
    public static final int GroupMemberRoler_Assistant_VALUE = 70;
    public static final int GroupMemberRoler_Owner_VALUE = 99;

    private final int value;

    private GroupMemberRoler(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Overloads the implicit Enum.valueOf(String) and matches on the wire number rather than the
     * name. For example, 43 gives GroupMemberRoler_EilteMemberX3, while the string form would need
     * the full constant name.
     */
    public static GroupMemberRoler valueOf(int value) {
        switch (value) {
            case 0: return GroupMemberRoler_None;
            case 20: return GroupMemberRoler_Member;
            case 40: return GroupMemberRoler_EilteMember;
            case 41: return GroupMemberRoler_EilteMemberX5;
            case 42: return GroupMemberRoler_EilteMemberX4;
            case 43: return GroupMemberRoler_EilteMemberX3;
            case 44: return GroupMemberRoler_EilteMemberX2;
            case 45: return GroupMemberRoler_EilteMemberX1;
            case 50: return GroupMemberRoler_EilteMemberXX;
            case 60: return GroupMemberRoler_Manager;
            case 70: return GroupMemberRoler_Assistant;
            case 99: return GroupMemberRoler_Owner;
            // Unknown numbers, negatives included, yield null instead of an exception, so every
            // caller must check the result.
            default: return null;
        }
    }
}
