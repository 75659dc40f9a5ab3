/*
 * Enumerates administrative message kinds as request/response pairs, each response one above its
 * request, with codes in sparse blocks from 0 to 49. getValue gives a constant's code and valueOf
 * maps a code back, returning null for any code without a constant.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPAdmin implements ProtoEnum
{
    /**
     * Codes are not ordinals: PPublicNumAddReq has ordinal 4 but code 16, so getValue, not
     * ordinal(), yields the code.
     */
    PIDCodeApplyReq(0),
    PIDCodeApplyRes(1),
    PIDReplaceReq(2),
    PIDReplaceRes(3),
    PPublicNumAddReq(16),
    PPublicNumAddRes(17),
    PUserForbidOpReq(18),
    PUserForbidOpRes(19),
    PUserForbidSearchReq(20),
    PUserForbidSearchRes(21),
    PUserRoleModifyReq(26),
    PUserRoleModifyRes(27),
    /**
     * This pair starts on an odd code, unlike the even-started pairs around it, so requests and
     * responses cannot be told apart by parity.
     */
    PUserCoinStatReq(33),
    PUserCoinStatRes(34),
    PSysParamSetReq(48),
    PSysParamSetRes(49);

    public static final int PIDCodeApplyReq_VALUE = 0;
    public static final int PIDCodeApplyRes_VALUE = 1;
    public static final int PIDReplaceReq_VALUE = 2;
    public static final int PIDReplaceRes_VALUE = 3;
    public static final int PPublicNumAddReq_VALUE = 16;
    public static final int PPublicNumAddRes_VALUE = 17;
    public static final int PSysParamSetReq_VALUE = 48;
    public static final int PSysParamSetRes_VALUE = 49;
    public static final int PUserCoinStatReq_VALUE = 33;
    public static final int PUserCoinStatRes_VALUE = 34;
    public static final int PUserForbidOpReq_VALUE = 18;
    public static final int PUserForbidOpRes_VALUE = 19;
    public static final int PUserForbidSearchReq_VALUE = 20;
    public static final int PUserForbidSearchRes_VALUE = 21;
    public static final int PUserRoleModifyReq_VALUE = 26;
    public static final int PUserRoleModifyRes_VALUE = 27;
    /**
     * Holds the code passed to the constructor, fixed for the life of the constant.
     */
    private final int value;

    private SPAdmin(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }

    /**
     * Codes in the gaps between blocks, 4 to 15, 22 to 25, 28 to 32 and 35 to 47, plus any code
     * below 0 or above 49, return null.
     */
    public static SPAdmin valueOf(int value)
    {
        switch (value) {
            case 2:
                return PIDReplaceReq;
            case 3:
                return PIDReplaceRes;
            case 0:
                return PIDCodeApplyReq;
            case 1:
                return PIDCodeApplyRes;
            case 16:
                return PPublicNumAddReq;
            case 17:
                return PPublicNumAddRes;
            case 48:
                return PSysParamSetReq;
            case 49:
                return PSysParamSetRes;
            case 33:
                return PUserCoinStatReq;
            case 34:
                return PUserCoinStatRes;
            case 18:
                return PUserForbidOpReq;
            case 19:
                return PUserForbidOpRes;
            case 20:
                return PUserForbidSearchReq;
            case 21:
                return PUserForbidSearchRes;
            case 26:
                return PUserRoleModifyReq;
            case 27:
                return PUserRoleModifyRes;
        }
        return null;
    }
}
