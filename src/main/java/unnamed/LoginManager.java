package unnamed;

import com.duowan.xgame.module.login.LoginModuleData;

/**
 * The login module as the account-server side (LoginController2) sees it: the login in progress,
 * the state of the link to the app server, and the step to the app server once the account is
 * accepted.
 */
public class LoginManager {

    private static LoginModule module() {
        return ModuleKeys.loginService.get(LoginModule.class);
    }

    /**
     * The login in progress; an empty one while the login module is not there.
     */
    public static LoginData2 getLoginData() {
        LoginModule module = module();
        return module != null ? module.getLoginData() : new LoginData2();
    }

    /**
     * The ordinal of LoginModuleData.LoginState.
     */
    public static int getLoginState() {
        LoginModule module = module();
        return (module != null ? module.getData().loginState : LoginModuleData.LoginState.Login_Offline).ordinal();
    }

    public static void updateLoginState() {
        LoginModule module = module();
        if (module != null) {
            module.updateLoginState();
        }
    }
}
