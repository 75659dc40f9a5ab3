package unnamed;

import com.duowan.fw.kvo.KvoAnnotation;

import protocol.AccountType;

/**
 * One login: the account it is made with, what the account server answered (yy uid, passport,
 * identity code) and what the app server answered (uid, cookie). A new login gets a new object, so
 * an answer can be matched to the login it belongs to.
 */
public class LoginData2 extends Kvo.BaseMemberHolder {

    @KvoAnnotation(name = "uid")
    public long uid;

    @KvoAnnotation(name = "cookie")
    public String cookie = "";

    @KvoAnnotation(name = "accoutType")
    public AccountType accoutType = AccountType.AccountType_Mac;

    @KvoAnnotation(name = "userName")
    public String userName = "";

    @KvoAnnotation(name = "yyuid")
    public long yyuid;

    @KvoAnnotation(name = "yyPassport")
    public String yyPassport = "";

    @KvoAnnotation(name = "yyPwdSha1")
    public String yyPwdSha1 = "";

    @KvoAnnotation(name = "yyLoginType")
    public int yyLoginType;

    @KvoAnnotation(name = "yy3RdLoginToken")
    public String yy3RdLoginToken = "";

    @KvoAnnotation(name = "indentiy_code")
    public String identityCode = "";

    @KvoAnnotation(name = "qqOpenId")
    public String qqOpenId = "";

    @Override
    public String toString() {
        return "LoginData2{uid=" + uid + ", accoutType=" + accoutType + ", userName=" + userName + ", yyuid=" + yyuid
                + ", yyPassport=" + yyPassport + ", yyLoginType=" + yyLoginType + "}";
    }
}
