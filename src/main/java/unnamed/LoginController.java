/*
 * Declares what a login backend must offer. That covers starting a login and the QQ and account
 * logins that report through callbacks, plus result and state notification. It also covers type
 * support checks, enabling, logout, and phone verification-code sending and binding.
 */
package unnamed;

public interface LoginController {

    public void onLoginStarted();

    public void loginWithQq(String appId, String accessToken, HttpHelper.ResponseCallback resultCallback);

    /**
     * 通过udb登录.
     */
    public void loginWithUdb(String account, boolean isEncryptPass, UdbLoginHelper.NetCallback resultCallback);

    public void onLoginResult(LoginData2 loginInfo);

    public void setLoggingIn(boolean loggingIn);

    public boolean isSupportedType(int type);

    public void setLoginEnabled(boolean enabled);

    public boolean logout();

    public void sendVerifyCode(String phoneNum, boolean checkRepeat, NetCallbacks.NetCallback callback);

    public void bindMobilePhone(String token, String verifyCode, NetRequests.ResponseCallback callback);
    
}
