/*
 * Enumerates six message kinds as request/response pairs with codes 0 to 5, each response one
 * above its request. getValue gives a constant's code and valueOf maps a code back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum SPAd implements ProtoEnum
{
    /**
     * Codes here happen to equal ordinals, but getValue is the source of the code.
     */
    PAdListReq(0),
    PAdListRes(1),
    PAdModifyReq(2),
    PAdModifyRes(3),
    PAdRemoveReq(4),
    PAdRemoveRes(5);

    public static final int PAdListReq_VALUE = 0;
    public static final int PAdListRes_VALUE = 1;
    public static final int PAdModifyReq_VALUE = 2;
    public static final int PAdModifyRes_VALUE = 3;
    public static final int PAdRemoveReq_VALUE = 4;
    public static final int PAdRemoveRes_VALUE = 5;

    
    private final int value;

    private SPAd(int value)
    {
        this.value = value;
    }

    public int getValue()
    {
        return this.value;
    }

    /**
     * Codes outside 0 to 5 return null.
     */
    public static SPAd valueOf(int value)
    {
        // Case order has no effect on the result.
        switch (value) {
            case 2:
                return PAdModifyReq;
            case 3:
                return PAdModifyRes;
            case 4:
                return PAdRemoveReq;
            case 5:
                return PAdRemoveRes;
            case 0:
                return PAdListReq;
            case 1:
                return PAdListRes;
        }
        return null;
    }
}
