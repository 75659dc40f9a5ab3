package com.duowan.xgame.module.login;

import com.duowan.fw.kvo.KvoAnnotation;

import unnamed.BaseModule2;
import unnamed.LoginData2;

/**
 * What the screens bind to: the state of the link to the app server and the login it was made
 * with (uid 0 while nobody is logged in).
 */
public class LoginModuleData extends BaseModule2 {

    public enum LoginState {
        Login_Offline,
        Login_Ing,
        Login_Online
    }

    public static final String Kvo_loginState = "loginState";
    public static final String Kvo_currentLoginData = "currentLoginData";

    @KvoAnnotation(name = Kvo_loginState)
    public LoginState loginState = LoginState.Login_Offline;

    @KvoAnnotation(name = Kvo_currentLoginData)
    public LoginData2 currentLoginData = new LoginData2();
}
