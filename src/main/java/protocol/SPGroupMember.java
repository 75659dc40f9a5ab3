/*
 * Numbers the group member operations: kick, list, single member, modify, search, count, and role
 * list and set. The codes come in blocks rather than starting at zero: kick at 16 and 17, the
 * member queries from 32 to 41, and roles from 48 to 50. The numbers between the blocks are unused
 * by this enum. Wire reads a constant's number through getValue, and valueOf(int) maps a received
 * number back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群成员服务 `GroupMember`. Each response code is its request code plus one.
 */
public enum SPGroupMember implements ProtoEnum {
    PGroupMemberKickReq(16),
    PGroupMemberKickRes(17),
    PGroupMemberListReq(32),
    PGroupMemberListRes(33),
    PGroupMemberReq(34),
    PGroupMemberRes(35),
    PGroupMemberModifyReq(36),
    PGroupMemberModifyRes(37),
    PGroupMemberSearchReq(38),
    PGroupMemberSearchRes(39),
    PGroupMemberCountReq(40),
    PGroupMemberCountRes(41),
    PGroupMemberRolerListReq(48),
    PGroupMemberRolerListRes(49),
    /**
     * PGroupMemberRolerSetReq, 50, has no response constant, so valueOf(51) returns null.
     */
    PGroupMemberRolerSetReq(50);

    /**
     * Compile-time copies of the constructor numbers, usable as switch case labels; keep them
     * equal to the constructor arguments and the valueOf cases.
     */
    public static final int PGroupMemberKickReq_VALUE = 16;
    public static final int PGroupMemberKickRes_VALUE = 17;
    public static final int PGroupMemberListReq_VALUE = 32;
    public static final int PGroupMemberListRes_VALUE = 33;
    public static final int PGroupMemberReq_VALUE = 34;
    public static final int PGroupMemberRes_VALUE = 35;
    public static final int PGroupMemberModifyReq_VALUE = 36;
    public static final int PGroupMemberModifyRes_VALUE = 37;
    public static final int PGroupMemberSearchReq_VALUE = 38;
    public static final int PGroupMemberSearchRes_VALUE = 39;
    public static final int PGroupMemberCountReq_VALUE = 40;
    public static final int PGroupMemberCountRes_VALUE = 41;
    public static final int PGroupMemberRolerListReq_VALUE = 48;
    public static final int PGroupMemberRolerListRes_VALUE = 49;
    public static final int PGroupMemberRolerSetReq_VALUE = 50;

    private final int value;

    private SPGroupMember(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Numbers in the gaps, such as 0, 18 or 42, return null just as out-of-range ones do.
     */
    public static SPGroupMember valueOf(int value) {
        switch (value) {
            case 16: return PGroupMemberKickReq;
            case 17: return PGroupMemberKickRes;
            case 32: return PGroupMemberListReq;
            case 33: return PGroupMemberListRes;
            case 34: return PGroupMemberReq;
            case 35: return PGroupMemberRes;
            case 36: return PGroupMemberModifyReq;
            case 37: return PGroupMemberModifyRes;
            case 38: return PGroupMemberSearchReq;
            case 39: return PGroupMemberSearchRes;
            case 40: return PGroupMemberCountReq;
            case 41: return PGroupMemberCountRes;
            case 48: return PGroupMemberRolerListReq;
            case 49: return PGroupMemberRolerListRes;
            case 50: return PGroupMemberRolerSetReq;
            default: return null;
        }
    }
}
