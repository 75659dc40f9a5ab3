package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

import protocol.AccountType;
import protocol.SexType;

/**
 * The user the app runs under, as the login module holds him: his uid (0 while nobody is logged
 * in), whether he is a guest, and the state of the link to the app server. Also the steps of a QQ
 * login that run outside the module: the UDB server's answer and the failures told to the caller.
 */
public class UserSession {

    /**
     * The app id the UDB server knows the QQ logins of this app by.
     */
    static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * Hears how a QQ login ended when it ended before the app server.
     */
    public interface TencentLoginListener extends HttpHelper.ResponseCallback {
        void onError(UiError uiError);

        void onCancel();
    }

    private static volatile boolean forceChange;

    static LoginModule module() {
        return ModuleKeys.loginService.get(LoginModule.class);
    }

    static LoginModuleData data() {
        LoginModule module = module();
        return module != null ? module.getData() : null;
    }

    static LoginData2 session() {
        LoginModuleData data = data();
        return data != null ? data.currentLoginData : new LoginData2();
    }

    // ---- the uid ----

    public static long getUid() {
        return session().uid;
    }

    public static long getMyUid() {
        return getUid();
    }

    public static long myUid() {
        return getUid();
    }

    public static long currentUid() {
        return getUid();
    }

    public static long current() {
        return getUid();
    }

    public static long getCurrent() {
        return getUid();
    }

    public static long getCurrentUser() {
        return getUid();
    }

    public static long getUserId() {
        return getUid();
    }

    public static long get() {
        return getUid();
    }

    public static long getInstance() {
        return getUid();
    }

    // ---- the state ----

    /**
     * Logged in to the app server, as a user or as a guest.
     */
    public static boolean isLoggedIn() {
        LoginModuleData data = data();
        return data != null && data.loginState == LoginModuleData.LoginState.Login_Online;
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * The login in progress, or the one the app runs under, is a guest's.
     */
    public static boolean isAnonymous() {
        LoginModule module = module();
        LoginData2 ld = module != null ? module.getLoginData() : session();
        return ld.accoutType == AccountType.AccountType_Mac;
    }

    /**
     * uid is the guest account of this device.
     */
    public static boolean isGuestUid(long uid) {
        LoginModule module = module();
        return uid != 0 && module != null && uid == module.guestUid();
    }

    /**
     * No user of his own is logged in: nobody, or a guest.
     */
    public static boolean isNotLogin() {
        long uid = getUid();
        return uid == 0 || isGuestUid(uid);
    }

    /**
     * The login under way was started by the app itself, so it shows no progress.
     */
    public static boolean isSilentLogin() {
        LoginModule module = module();
        return module != null && module.isSilent();
    }

    /**
     * Message notifications are for a user logged in with his own account.
     */
    public static boolean isNotificationSuppressed() {
        return isNotLogin();
    }

    public static boolean isFemale(long uid) {
        return JUserInfo.info(uid).sex == SexType.Female.getValue();
    }

    /**
     * The next login to the app server opens a new session even for the same user.
     */
    public static void setForceChange(boolean force) {
        forceChange = force;
    }

    static boolean takeForceChange() {
        boolean force = forceChange;
        forceChange = false;
        return force;
    }

    // ---- logging in ----

    /**
     * Logs in as the user of the last login kept on this device, or else as a guest.
     */
    public static void startLogin() {
        LoginModule module = module();
        if (module != null) {
            module.startLogin(false);
        }
    }

    /**
     * Logs in again as the user the app runs under.
     */
    public static void relogin() {
        LoginModule module = module();
        if (module != null) {
            module.relogin(false);
        }
    }

    /**
     * Forgets the user of the last login and runs under nobody.
     */
    public static void clear() {
        LoginModule module = module();
        if (module != null) {
            module.forgetAccount();
            module.getData().setValue(LoginModuleData.Kvo_currentLoginData, new LoginData2());
        }
    }

    /**
     * Asks the UDB server for the account of the QQ user of loginInfo; its answer goes to
     * handleUdbLoginResult.
     */
    public static void loginUdbWithQq(String accessToken, LoginData2 loginInfo, TencentLoginListener loginCallback) {
        LoginModule module = module();
        if (module != null && module.getLoginData() == loginInfo) {
            module.loginWithQq(QQ_APP_ID, accessToken, loginCallback);
        }
    }

    /**
     * The UDB server's answer, {"rescode":0,"yyuid":..,"passport":..,"token":..,"logintype":..}
     * when it knows the QQ user: the account server is then logged in to with that token.
     */
    public static void handleUdbLoginResult(String result, LoginData2 loginInfo, TencentLoginListener loginCallback) {
        try {
            JSONObject json = new JSONObject(result);
            if (json.optInt("rescode", -1) != 0) {
                AppLog.error(UserSession.class, "udb login with qq refused : " + result);
                notifyLoginFailed(null, AppEnv.context.getString(R.string.login_failed_udb_verify_error), loginCallback);
                return;
            }
            loginInfo.setValue("yyuid", json.getLong("yyuid"));
            loginInfo.setValue("yyPassport", json.getString("passport"));
            loginInfo.setValue("userName", json.getString("passport"));
            loginInfo.setValue("yy3RdLoginToken", json.getString("token"));
            loginInfo.setValue("yyLoginType", json.getInt("logintype"));
        } catch (JSONException e) {
            AppLog.error(UserSession.class, "udb login result json error : " + result);
            notifyLoginFailed(null, AppEnv.context.getString(R.string.login_failed_parse_json_error), loginCallback);
            return;
        }
        LoginModule module = module();
        if (module != null) {
            module.loginWithThirdPartyToken(loginInfo);
        }
    }

    /**
     * Tells the caller the login failed; message, when there is one, is shown.
     */
    public static void notifyLoginFailed(UiError error, String message, TencentLoginListener loginCallback) {
        if (message != null) {
            ToastUtils.showToast(message);
        }
        if (loginCallback != null) {
            loginCallback.onError(error);
        }
    }

    public static void notifyLoginCancelled(TencentLoginListener loginCallback) {
        ToastUtils.showStringResource(R.string.login_is_cancelled);
        if (loginCallback != null) {
            loginCallback.onCancel();
        }
    }
}
