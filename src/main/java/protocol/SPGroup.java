/*
 * Maps each operation of the group service (create, apply, check-in, quit, info, modify, search,
 * list, approve, destroy, lobby order, team and label operations) to the number it carries on the
 * wire, and back again. The codes run from 0 to 26 with no gaps. Each constant's number appears
 * three times: as its constructor argument, as its _VALUE constant and as its valueOf case. All
 * three must change together. Wire reads the number through getValue, and valueOf(int) turns a
 * received number back into a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

/**
 * 群组服务 `Group`. Each response code is its request code plus one.
 */
public enum SPGroup implements ProtoEnum {
    PGroupCreateReq(0),
    PGroupCreateRes(1),
    PGroupApplyReq(2),
    PGroupApplyRes(3),
    PGroupCheckinReq(4),
    PGroupCheckinRes(5),
    PGroupQuitReq(6),
    PGroupQuitRes(7),
    PGroupInfoReq(8),
    PGroupInfoRes(9),
    PGroupInfoModifyReq(10),
    PGroupInfoModifyRes(11),
    PGroupSearchReq(12),
    PGroupSearchRes(13),
    PGroupSearchKeywordsReq(14),
    PGroupSearchKeywordsRes(15),
    PGroupListReq(16),
    PGroupListRes(17),
    PGroupApproveReq(18),
    PGroupApproveRes(19),
    PGroupDestroyReq(20),
    PGroupDestroyRes(21),
    PGroupLobbyOrderModifyReq(22),
    PGroupLobbyOrderModifyRes(23),
    PGroupTeamOpReq(24),
    PGroupTeamOpRes(25),
    /**
     * PGroupLabelOpReq is the last code, 26, and has no response constant, so valueOf(27) returns
     * null.
     */
    PGroupLabelOpReq(26);

    /**
     * The _VALUE ints repeat the constructor numbers as compile-time constants, so they can serve
     * as case labels in a switch over a raw int, which the enum constants themselves cannot.
     */
    public static final int PGroupCreateReq_VALUE = 0;
    public static final int PGroupCreateRes_VALUE = 1;
    public static final int PGroupApplyReq_VALUE = 2;
    public static final int PGroupApplyRes_VALUE = 3;
    public static final int PGroupCheckinReq_VALUE = 4;
    public static final int PGroupCheckinRes_VALUE = 5;
    public static final int PGroupQuitReq_VALUE = 6;
    public static final int PGroupQuitRes_VALUE = 7;
    public static final int PGroupInfoReq_VALUE = 8;
    public static final int PGroupInfoRes_VALUE = 9;
    public static final int PGroupInfoModifyReq_VALUE = 10;
    public static final int PGroupInfoModifyRes_VALUE = 11;
    public static final int PGroupSearchReq_VALUE = 12;
    public static final int PGroupSearchRes_VALUE = 13;
    public static final int PGroupSearchKeywordsReq_VALUE = 14;
    public static final int PGroupSearchKeywordsRes_VALUE = 15;
    public static final int PGroupListReq_VALUE = 16;
    public static final int PGroupListRes_VALUE = 17;
    public static final int PGroupApproveReq_VALUE = 18;
    public static final int PGroupApproveRes_VALUE = 19;
    public static final int PGroupDestroyReq_VALUE = 20;
    public static final int PGroupDestroyRes_VALUE = 21;
    public static final int PGroupLobbyOrderModifyReq_VALUE = 22;
    public static final int PGroupLobbyOrderModifyRes_VALUE = 23;
    public static final int PGroupTeamOpReq_VALUE = 24;
    public static final int PGroupTeamOpRes_VALUE = 25;
    public static final int PGroupLabelOpReq_VALUE = 26;

    private final int value;

    private SPGroup(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }

    /**
     * Any int outside 0 to 26, negative ones included, falls to the default and returns null, so
     * callers must check the result before use; this int overload is separate from the
     * valueOf(String) that every enum gets.
     */
    public static SPGroup valueOf(int value) {
        switch (value) {
            case 0: return PGroupCreateReq;
            case 1: return PGroupCreateRes;
            case 2: return PGroupApplyReq;
            case 3: return PGroupApplyRes;
            case 4: return PGroupCheckinReq;
            case 5: return PGroupCheckinRes;
            case 6: return PGroupQuitReq;
            case 7: return PGroupQuitRes;
            case 8: return PGroupInfoReq;
            case 9: return PGroupInfoRes;
            case 10: return PGroupInfoModifyReq;
            case 11: return PGroupInfoModifyRes;
            case 12: return PGroupSearchReq;
            case 13: return PGroupSearchRes;
            case 14: return PGroupSearchKeywordsReq;
            case 15: return PGroupSearchKeywordsRes;
            case 16: return PGroupListReq;
            case 17: return PGroupListRes;
            case 18: return PGroupApproveReq;
            case 19: return PGroupApproveRes;
            case 20: return PGroupDestroyReq;
            case 21: return PGroupDestroyRes;
            case 22: return PGroupLobbyOrderModifyReq;
            case 23: return PGroupLobbyOrderModifyRes;
            case 24: return PGroupTeamOpReq;
            case 25: return PGroupTeamOpRes;
            case 26: return PGroupLabelOpReq;
            default: return null;
        }
    }
}
