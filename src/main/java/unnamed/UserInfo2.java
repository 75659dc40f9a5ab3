package unnamed;

import android.app.Activity;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.xgame.R;
import com.duowan.xgame.module.login.LoginModuleData;
import com.bratevik.outlet.SDKParam;
import com.tencent.tauth.Tencent;

/**
 * The session as the login screens use it: the logins they start and the texts of their
 * failures.
 */
public class UserInfo2 extends UserSession {

    /**
     * Logs in with the account and password: account server first, then the app server.
     */
    public static void loginWithYY(String passport, String password) {
        LoginModule module = module();
        if (module != null) {
            module.loginWithAccount(passport, password);
        }
    }

    /**
     * Logs in with QQ: QQ hands a token to QqLoginListener, which takes it to the UDB server.
     */
    public static void loginWithQQ(Tencent tencent, Activity activity, TencentLoginListener loginCallback) {
        LoginModule module = module();
        if (module != null) {
            LoginData2 loginData = module.beginQqLogin();
            tencent.login(activity, "all", new QqLoginListener(tencent, loginData, loginCallback));
        }
    }

    /**
     * Logs in as the guest of this device.
     */
    public static void loginAnonymously() {
        LoginModule module = module();
        if (module != null) {
            module.loginAsGuest(false);
        }
    }

    /**
     * The text for an account server refusal: rescode is its result, udbRes the UDB reason.
     */
    public static int getLoginErrorTip(int rescode, int udbRes) {
        if (udbRes == SDKParam.UniLoginErrCode.URES_PASSWD_ERR || udbRes == SDKParam.UniLoginErrCode.URES_CRED_ERR
                || udbRes == SDKParam.UniLoginErrCode.URES_TICKET_ERR) {
            return R.string.yy_login_failed_auth_fail;
        }
        if (udbRes == SDKParam.UniLoginErrCode.URES_USER_NOT_EXIST) {
            return R.string.yy_login_failed_user_not_exist;
        }
        if (udbRes == SDKParam.UniLoginErrCode.URES_LOCKED || udbRes == SDKParam.UniLoginErrCode.URES_FROZEN
                || udbRes == SDKParam.UniLoginErrCode.URES_SERVER_BANNED
                || udbRes == SDKParam.UniLoginErrCode.URES_YYID_LOGIN_PROHIBITED) {
            return R.string.yy_login_failed_userban;
        }
        if (udbRes == SDKParam.UniLoginErrCode.URES_NEED_NEXT_VERIFY || udbRes == SDKParam.UniLoginErrCode.URES_PICCODE_ERR
                || udbRes == SDKParam.UniLoginErrCode.URES_SMSCODE_ERR || udbRes == SDKParam.UniLoginErrCode.URES_MOBTOKEN_ERR
                || udbRes == SDKParam.UniLoginErrCode.URES_HWTOKEN_ERR) {
            return R.string.yy_login_failed_next_verify_fail;
        }
        return R.string.yy_login_unknown_error;
    }

    /**
     * The user of the session is gone: the app runs under nobody; the last login stays kept.
     */
    public static void reset() {
        LoginModuleData data = data();
        if (data != null) {
            data.setValue(LoginModuleData.Kvo_currentLoginData, new LoginData2());
        }
    }

    public static boolean isMe(long uid) {
        return uid == getUid();
    }

    public static boolean isGuest(long uid) {
        return isGuestUid(uid);
    }

    public static boolean isAnonymousUid(long uid) {
        return isGuestUid(uid);
    }

    public static boolean isNetworkAvailable() {
        return JNetworkUtil.isNetworkAvailable();
    }
}
