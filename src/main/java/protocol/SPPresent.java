/*
 * Numbers the operations of the present service: present info, add, lookup by game id, list,
 * count, group list, user take and modify, then user presents, group present operations and
 * listings, and the users of a present. Codes start at 1, not 0, so requests are odd below 16 and
 * even from 32 on, with each response following its request. Wire reads the number through
 * getValue, and valueOf(int) maps it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 礼包服务 `Present`. Each response code is its request code plus one.
 */
public enum SPPresent implements ProtoEnum {
    PPresentInfoReq(1),
    PPresentInfoRes(2),
    /**
     * PPresentAddReq, 3, has no response constant, so 4 is unmapped and the next request starts at
     * 5.
     */
    PPresentAddReq(3),
    PGetPresentsByGameIdReq(5),
    PGetPresentsByGameIdRes(6),
    PPresentListReq(7),
    PPresentListRes(8),
    PPresentCountReq(9),
    PPresentCountRes(10),
    PPresentGroupListReq(11),
    PPresentGroupListRes(12),
    PPresentUserTakeReq(13),
    PPresentUserTakeRes(14),
    /**
     * PPresentModifyReq, 15, has no response; codes 16 to 31 are unused, and the user present
     * block starts at 32.
     */
    PPresentModifyReq(15),
    PUserPresentReq(32),
    PUserPresentRes(33),
    PUserPresentListReq(34),
    PUserPresentListRes(35),
    PGroupPresentOpReq(36),
    PGroupPresentOpRes(37),
    PGroupPresentListReq(38),
    PGroupPresentListRes(39),
    PPresentUserListReq(40),
    PPresentUserListRes(41);

    /**
     * Compile-time copies of the constructor numbers for switch case labels; they must stay equal
     * to the constructor arguments and the valueOf cases.
     */
    public static final int PPresentInfoReq_VALUE = 1;
    public static final int PPresentInfoRes_VALUE = 2;
    public static final int PPresentAddReq_VALUE = 3;
    public static final int PGetPresentsByGameIdReq_VALUE = 5;
    public static final int PGetPresentsByGameIdRes_VALUE = 6;
    public static final int PPresentListReq_VALUE = 7;
    public static final int PPresentListRes_VALUE = 8;
    public static final int PPresentCountReq_VALUE = 9;
    public static final int PPresentCountRes_VALUE = 10;
    public static final int PPresentGroupListReq_VALUE = 11;
    public static final int PPresentGroupListRes_VALUE = 12;
    public static final int PPresentUserTakeReq_VALUE = 13;
    public static final int PPresentUserTakeRes_VALUE = 14;
    public static final int PPresentModifyReq_VALUE = 15;
    public static final int PUserPresentReq_VALUE = 32;
    public static final int PUserPresentRes_VALUE = 33;
    public static final int PUserPresentListReq_VALUE = 34;
    public static final int PUserPresentListRes_VALUE = 35;
    public static final int PGroupPresentOpReq_VALUE = 36;
    public static final int PGroupPresentOpRes_VALUE = 37;
    public static final int PGroupPresentListReq_VALUE = 38;
    public static final int PGroupPresentListRes_VALUE = 39;
    public static final int PPresentUserListReq_VALUE = 40;
    public static final int PPresentUserListRes_VALUE = 41;

    private final int value;

    private SPPresent(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Returns null for 0, 4, 16 to 31, anything above 41 and any negative number; check the result
     * before use.
     */
    public static SPPresent valueOf(int value) {
        switch (value) {
            case 1: return PPresentInfoReq;
            case 2: return PPresentInfoRes;
            case 3: return PPresentAddReq;
            case 5: return PGetPresentsByGameIdReq;
            case 6: return PGetPresentsByGameIdRes;
            case 7: return PPresentListReq;
            case 8: return PPresentListRes;
            case 9: return PPresentCountReq;
            case 10: return PPresentCountRes;
            case 11: return PPresentGroupListReq;
            case 12: return PPresentGroupListRes;
            case 13: return PPresentUserTakeReq;
            case 14: return PPresentUserTakeRes;
            case 15: return PPresentModifyReq;
            case 32: return PUserPresentReq;
            case 33: return PUserPresentRes;
            case 34: return PUserPresentListReq;
            case 35: return PUserPresentListRes;
            case 36: return PGroupPresentOpReq;
            case 37: return PGroupPresentOpRes;
            case 38: return PGroupPresentListReq;
            case 39: return PGroupPresentListRes;
            case 40: return PPresentUserListReq;
            case 41: return PPresentUserListRes;
            default: return null;
        }
    }
}
