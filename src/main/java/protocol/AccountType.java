/*
 * Enumerates the account kinds, each tied to the integer sent on the wire; getValue returns that
 * integer and valueOf(int) maps it back.
 */
package protocol;

import com.squareup.wire.ProtoEnum;

public enum AccountType implements ProtoEnum {

    AccountType_Mac        (0), // 游戏mac绑定账号ID
    AccountType_Cookie     (1), // 登陆Cookie
    AccountType_YY         (2), // YY号码
    AccountType_MobilePhone(3), // 手机号码
    AccountType_Tencent    (4), // 腾讯微博认证
    AccountType_Sina       (5), // 新浪微博认证
    AccountType_Uid        (6), // 独秀ID
	AccountType_WeiXin     (7), // 微信
	AccountType_CpsMac     (8); // Cps Mac号

    /**
     * Plain int copies of each constant's number, for use in switch labels and other constant
     * expressions; they must stay equal to the numbers passed to the constructors above.
     */
    public static final int AccountType_Cookie_VALUE = 1;
    public static final int AccountType_CpsMac_VALUE = 8;
    public static final int AccountType_Mac_VALUE = 0;
    public static final int AccountType_MobilePhone_VALUE = 3;
    public static final int AccountType_Sina_VALUE = 5;
    public static final int AccountType_Tencent_VALUE = 4;
    public static final int AccountType_Uid_VALUE = 6;
    public static final int AccountType_WeiXin_VALUE = 7;
    public static final int AccountType_YY_VALUE = 2;
	
    private final int value;

    private AccountType(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    // Returns null for unknown values.
    public static AccountType valueOf(int value) {
        // Overloads the name-based Enum.valueOf(String): 7 gives AccountType_WeiXin, while 9 or -1
        // give null, so callers must check the result before calling getValue.
        switch (value) {
            case 0:
                return AccountType_Mac;
            case 1:
                return AccountType_Cookie;
            case 2:
                return AccountType_YY;
            case 3:
                return AccountType_MobilePhone;
            case 4:
                return AccountType_Tencent;
            case 5:
                return AccountType_Sina;
            case 6:
                return AccountType_Uid;
            case 7:
                return AccountType_WeiXin;
            case 8:
                return AccountType_CpsMac;
            default:
                return null;
        }
    }
}
