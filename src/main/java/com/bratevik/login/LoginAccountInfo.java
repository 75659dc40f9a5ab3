package com.bratevik.login;

import com.bratevik.outlet.SDKParam;

/**
 * The login info of the last init, kept so a lazy re-init can log in with it again.
 */
public class LoginAccountInfo {
	private static final LoginAccountInfo sInstance = new LoginAccountInfo();

	private SDKParam.LoginInfo mLoginInfo = null;

	public static LoginAccountInfo getInstance() {
		return sInstance;
	}

	public synchronized void setLoginInfo(SDKParam.LoginInfo info) {
		mLoginInfo = info;
	}

	public synchronized SDKParam.LoginInfo getLoginInfo() {
		return mLoginInfo;
	}
}
