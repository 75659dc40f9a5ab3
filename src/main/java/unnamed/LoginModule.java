package unnamed;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.module.login.LoginModuleData;
import com.loopj.android.http.AsyncHttpClient;

import java.util.UUID;

import protocol.AccountBindReq;
import protocol.AccountType;
import protocol.ErrCode;
import protocol.PType;
import protocol.ProtoBody;
import protocol.SPLogin;
import protocol.UserLoginReq;
import protocol.UserLoginRes;
import protocol.UserLogoutReq;
import protocol.UserTokenReq;
import protocol.YYAccountInfo;

/**
 * The login module. An account login goes first to the account server through the signal SDK
 * (LoginController2), a QQ login first to the UDB server over HTTP; once the account is known the
 * app server is logged in to over the net link. A guest logs in to the app server with the device
 * id alone, a known user again with his cookie. The login in progress is loginData; the one the
 * app runs under, and the state of the link, are in LoginModuleData.
 */
public class LoginModule extends BaseModule implements LoginController {
    static final String KEY_MAC_ID = "login_mac_id";
    static final String KEY_GUEST_UID = "login_guest_uid";
    static final String KEY_LAST_UID = "login_last_uid";
    static final String KEY_LAST_COOKIE = "login_last_cookie";
    static final String KEY_LAST_TYPE = "login_last_type";

    /**
     * The UDB server's QQ login; the server's address is the setting "xgame.udb".
     */
    static final String UDB_QQ_LOGIN_PATH = "/udb/qqlogin";
    static final String DEFAULT_UDB_ADDRESS = "http://127.0.0.1:18502";

    private final LoginModuleData data = new LoginModuleData();
    private volatile LoginData2 loginData = data.currentLoginData;
    private final LoginController2 yyController;
    private volatile boolean silent;
    private volatile boolean loginEnabled = true;

    public LoginModule() {
        ModuleKeys.loginService.register(this, data);
        YYSdkUtils.sInstance.init2(null);
        yyController = new LoginController2(loginData);
        EventBinder.bind(this);
    }

    public LoginModuleData getData() {
        return data;
    }

    LoginData2 getLoginData() {
        return loginData;
    }

    boolean isSilent() {
        return silent;
    }

    @FwEventAnnotation(event = "E_AllModuleCreated")
    public void onAllModuleCreated(EventBus.EventMessage msg) {
        autoLogin();
    }

    /**
     * The account server kicked this device off: the user is logged out and told why.
     */
    @FwEventAnnotation(event = "E_YY_Force_Logout", thread = 1)
    public void onKickOff(EventBus.EventMessage msg) {
        String reason = msg.firstArg(String.class);
        logout();
        forgetAccount();
        EventCenter.post("E_ForceLogout", reason);
    }

    // ---- starting a login ----

    /**
     * Logs in with the account and password through the account server, then to the app server.
     */
    void loginWithAccount(String passport, String password) {
        LoginData2 ld = new LoginData2();
        ld.accoutType = AccountType.AccountType_YY;
        ld.yyPassport = passport;
        ld.userName = passport;
        ld.yyPwdSha1 = new String(YYSdkUtils.sInstance.getLogin().getPasswdSha1(password));
        begin(ld, false);
        yyController.login(ld);
    }

    /**
     * Starts a QQ login: its data is the current login, so the answers of QQ and UDB find it.
     */
    LoginData2 beginQqLogin() {
        LoginData2 ld = new LoginData2();
        ld.accoutType = AccountType.AccountType_Tencent;
        begin(ld, false);
        return ld;
    }

    /**
     * The UDB server knows the QQ user now: logs in to the account server with its token.
     */
    void loginWithThirdPartyToken(LoginData2 ld) {
        if (ld == loginData) {
            yyController.login(ld);
        }
    }

    void loginAsGuest(boolean silentLogin) {
        LoginData2 ld = new LoginData2();
        ld.accoutType = AccountType.AccountType_Mac;
        ld.uid = guestUid();
        begin(ld, silentLogin);
        loginToServer(ld);
    }

    /**
     * Logs in again as the user of the last login kept on this device, or as a guest.
     */
    void startLogin(boolean silentLogin) {
        long uid = Long.parseLong(ConfigStore.getString(KEY_LAST_UID, "0"));
        String cookie = ConfigStore.getString(KEY_LAST_COOKIE, "");
        if (uid != 0 && !TextUtils.isEmpty(cookie)) {
            LoginData2 ld = new LoginData2();
            ld.uid = uid;
            ld.cookie = cookie;
            ld.accoutType = AccountType.valueOf(Integer.parseInt(ConfigStore.getString(KEY_LAST_TYPE, "0")));
            begin(ld, silentLogin);
            loginToServer(ld);
        } else {
            loginAsGuest(silentLogin);
        }
    }

    /**
     * Logs in again as the user the app runs under, with his cookie.
     */
    void relogin(boolean silentLogin) {
        LoginData2 current = data.currentLoginData;
        if (current.uid == 0) {
            startLogin(silentLogin);
            return;
        }
        LoginData2 ld = new LoginData2();
        ld.uid = current.uid;
        ld.cookie = current.cookie;
        ld.accoutType = current.accoutType;
        ld.userName = current.userName;
        ld.yyuid = current.yyuid;
        ld.yyPassport = current.yyPassport;
        ld.yyPwdSha1 = current.yyPwdSha1;
        begin(ld, silentLogin);
        loginToServer(ld);
    }

    private void autoLogin() {
        if (!loginEnabled || data.loginState != LoginModuleData.LoginState.Login_Offline) {
            return;
        }
        if (data.currentLoginData.uid != 0) {
            relogin(true);
        } else {
            startLogin(true);
        }
    }

    private void begin(LoginData2 ld, boolean silentLogin) {
        loginData = ld;
        silent = silentLogin;
    }

    // ---- the app server ----

    /**
     * The account server accepted the account: logs in to the app server with it.
     */
    void updateLoginState() {
        loginToServer(loginData);
    }

    private void loginToServer(LoginData2 ld) {
        onLoginStarted();
        UserLoginReq.Builder req = new UserLoginReq.Builder()
                .macid(macId())
                .devtype(Build.MODEL)
                .osinfo("android " + Build.VERSION.RELEASE);
        if (ld.accoutType == AccountType.AccountType_Mac) {
            req.accountType(AccountType.AccountType_Mac).newsession(true);
            if (ld.uid != 0) {
                req.uid(ld.uid);
            }
        } else if (!TextUtils.isEmpty(ld.cookie)) {
            req.accountType(AccountType.AccountType_Cookie).uid(ld.uid).cookie(ld.cookie)
                    .newsession(UserSession.takeForceChange());
        } else {
            req.accountType(ld.accoutType)
                    .newsession(true)
                    .yyuid(ld.yyuid)
                    .name(ld.yyPassport)
                    .identifyingCode(ld.identityCode)
                    .accountInfo(new YYAccountInfo.Builder()
                            .yyuid(ld.yyuid)
                            .passport(ld.yyPassport)
                            .openid(ld.qqOpenId)
                            .build());
        }
        ProtoBody body = AppHub.newBodyBuilder().userLoginReq(req.build()).build();
        NetRequests.create(PType.PLogin, SPLogin.PUserLoginReq, SPLogin.PUserLoginRes, body)
                .setTimeout(15000L)
                .setCallback(new ServerLoginCallback(this, ld))
                .send();
    }

    /**
     * The app server's answer to the login of ld; an answer to a login given up meanwhile is
     * dropped.
     */
    void onServerLogin(LoginData2 ld, Response response) {
        if (ld != loginData) {
            return;
        }
        ProtoBody body = response.getBody();
        UserLoginRes res = body != null ? body.userLoginRes : null;
        if (body != null && body.result != null && Boolean.TRUE.equals(body.result.success)
                && res != null && res.userinfo != null && res.userinfo.uid != null) {
            JUserInfo info = JUserInfo.info(res.userinfo);
            if (res.currenttime != null) {
                ServerClock.setServerTime(res.currenttime);
            }
            ld.setValue("uid", res.userinfo.uid);
            if (res.cookie != null) {
                ld.setValue("cookie", res.cookie);
            }
            if (TextUtils.isEmpty(ld.userName) && info.nickname != null) {
                ld.setValue("userName", info.nickname);
            }
            onLoginResult(ld);
        } else {
            ErrCode code = body != null && body.result != null ? body.result.code : null;
            onServerLoginFailed(ld, code);
        }
    }

    void onServerLoginTimeout(LoginData2 ld) {
        if (ld != loginData) {
            return;
        }
        data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Offline);
        if (!silent) {
            ToastUtils.showStringResource(R.string.login_failed_net_problem);
        }
        EventCenter.post("E_LoginError", ld);
    }

    private void onServerLoginFailed(LoginData2 ld, ErrCode code) {
        data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Offline);
        ToastUtils.showStringResource(loginFailedTip(code));
        EventCenter.post("E_LoginFailed", code, ld);
        // A login the app made by itself asks the user to log in anew.
        if (silent && isSupportedType(ld.accoutType.getValue())) {
            forgetAccount();
            EventCenter.post("E_LoginFailed_Remote_Task", ld.accoutType.getValue());
        }
    }

    static int loginFailedTip(ErrCode code) {
        if (code == null) {
            return R.string.login_failed_unkonw;
        }
        switch (code) {
            case OldVersion:
                return R.string.login_failed_oldversion;
            case UserNotExist:
                return R.string.login_failed_not_exsit;
            case TokenInvalid:
            case YYBindTokenVerifyError:
            case BindTokenVerifyError:
                return R.string.login_failed_udb_verify_error;
            default:
                return R.string.login_failed_unkonw;
        }
    }

    // ---- LoginController ----

    @Override
    public void onLoginStarted() {
        data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Ing);
    }

    @Override
    public void loginWithQq(String appId, String accessToken, HttpHelper.ResponseCallback resultCallback) {
        LoginData2 ld = loginData;
        UserSession.TencentLoginListener listener = resultCallback instanceof UserSession.TencentLoginListener
                ? (UserSession.TencentLoginListener) resultCallback : null;
        String url = udbAddress() + UDB_QQ_LOGIN_PATH + "?appid=" + Uri.encode(appId)
                + "&access_token=" + Uri.encode(accessToken) + "&openid=" + Uri.encode(ld.qqOpenId);
        new AsyncHttpClient().get(url, new UdbLoginResponseHandler(ld, listener));
    }

    /**
     * Logs in again through the account server with the account of the last login and its kept
     * password hash; an account other than that one can't be logged in to without its password.
     */
    @Override
    public void loginWithUdb(String account, boolean isEncryptPass, UdbLoginHelper.NetCallback resultCallback) {
        LoginData2 current = data.currentLoginData;
        if (!isEncryptPass || TextUtils.isEmpty(account) || !account.equals(current.yyPassport)
                || TextUtils.isEmpty(current.yyPwdSha1)) {
            return;
        }
        LoginData2 ld = new LoginData2();
        ld.accoutType = current.accoutType;
        ld.yyPassport = current.yyPassport;
        ld.userName = current.userName;
        ld.yyPwdSha1 = current.yyPwdSha1;
        begin(ld, false);
        yyController.login(ld);
    }

    /**
     * The app server took the login: the app now runs under it.
     */
    @Override
    public void onLoginResult(LoginData2 loginInfo) {
        if (loginInfo.accoutType == AccountType.AccountType_Mac) {
            ConfigStore.putString(KEY_GUEST_UID, String.valueOf(loginInfo.uid));
        }
        ConfigStore.putString(KEY_LAST_UID, String.valueOf(loginInfo.uid));
        ConfigStore.putString(KEY_LAST_COOKIE, loginInfo.cookie);
        ConfigStore.putString(KEY_LAST_TYPE, String.valueOf(loginInfo.accoutType.getValue()));
        data.setValue(LoginModuleData.Kvo_currentLoginData, loginInfo);
        data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Online);
        EventCenter.post("E_LoginSuccessful", loginInfo);
    }

    /**
     * Follows the network: going offline drops the link state, coming back logs in again.
     */
    @Override
    public void setLoggingIn(boolean loggingIn) {
        if (loggingIn) {
            autoLogin();
        } else {
            data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Offline);
        }
    }

    /**
     * The account kinds a user logs in with himself, so a failed login of one asks him again.
     */
    @Override
    public boolean isSupportedType(int type) {
        return type == AccountType.AccountType_YY_VALUE || type == AccountType.AccountType_Tencent_VALUE;
    }

    @Override
    public void setLoginEnabled(boolean enabled) {
        loginEnabled = enabled;
    }

    /**
     * Logs out of the app server and the account server; the app then runs under nobody (uid 0).
     * Returns whether someone was logged in.
     */
    @Override
    public boolean logout() {
        boolean loggedIn = data.currentLoginData.uid != 0;
        if (data.loginState == LoginModuleData.LoginState.Login_Online) {
            NetRequests.create(PType.PLogin, SPLogin.PUserLogoutReq,
                    AppHub.newBodyBuilder().userLogoutReq(UserLogoutReq.newBuilder().build()).build()).send();
        }
        yyController.logout();
        LoginData2 none = new LoginData2();
        begin(none, false);
        data.setValue(LoginModuleData.Kvo_loginState, LoginModuleData.LoginState.Login_Offline);
        data.setValue(LoginModuleData.Kvo_currentLoginData, none);
        return loggedIn;
    }

    /**
     * Asks the app server to send an SMS code to the phone; the reply carries the token the code
     * goes back with.
     */
    @Override
    public void sendVerifyCode(String phoneNum, boolean checkRepeat, NetCallbacks.NetCallback callback) {
        UserTokenReq req = new UserTokenReq.Builder().macid(macId()).mobilephone(phoneNum).checkrepeat(checkRepeat).build();
        NetRequests.create(PType.PLogin, SPLogin.PUserTokenReq, SPLogin.PUserTokenRes,
                AppHub.newBodyBuilder().userTokenReq(req).build()).setCallback(callback).send();
    }

    /**
     * Binds the phone the SMS code of token went to to the logged-in user.
     */
    @Override
    public void bindMobilePhone(String token, String verifyCode, NetRequests.ResponseCallback callback) {
        AccountBindReq req = new AccountBindReq.Builder().macid(macId()).token(token).identifyingCode(verifyCode)
                .uid(data.currentLoginData.uid).build();
        NetRequests.create(PType.PLogin, SPLogin.PAccountBindReq, SPLogin.PAccountBindRes,
                AppHub.newBodyBuilder().accountBindReq(req).build()).setCallback(callback).send();
    }

    /**
     * Forgets the user of the last login, so the next start does not log him in again.
     */
    void forgetAccount() {
        ConfigStore.putString(KEY_LAST_UID, "0");
        ConfigStore.putString(KEY_LAST_COOKIE, "");
        ConfigStore.putString(KEY_LAST_TYPE, "0");
    }

    long guestUid() {
        return Long.parseLong(ConfigStore.getString(KEY_GUEST_UID, "0"));
    }

    static String macId() {
        String id = ConfigStore.getString(KEY_MAC_ID, "");
        if (TextUtils.isEmpty(id)) {
            id = UUID.randomUUID().toString();
            ConfigStore.putString(KEY_MAC_ID, id);
        }
        return id;
    }

    static String udbAddress() {
        String address = System.getProperty("xgame.udb");
        return TextUtils.isEmpty(address) ? DEFAULT_UDB_ADDRESS : address;
    }

    static class ServerLoginCallback implements NetRequests.ResponseCallback {
        final LoginModule module;
        final LoginData2 loginData;

        ServerLoginCallback(LoginModule module, LoginData2 loginData) {
            this.module = module;
            this.loginData = loginData;
        }

        @Override
        public void onRespond(Response response) {
            module.onServerLogin(loginData, response);
        }

        @Override
        public void onTimeOut(Response response) {
            module.onServerLoginTimeout(loginData);
        }
    }
}
