/*
 * Connects the SDK login service to the app. The constructor takes the login service, handler
 * manager and database from the shared SDK utility instance and registers a LoginEventHandler tied
 * to one LoginData2. login registers a new handler for its data, then sends the request. The
 * handler passes each login event, together with its bound data, to a controller method. That
 * method acts only if the data equals LoginManager's current login data and logs otherwise.
 * Success updates the login data and state; other results are posted to EventCenter.
 */
package unnamed;

import android.os.Looper;
import android.text.TextUtils;

import com.duowan.mobile.uauth.UAuth;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.duowan.xgame.module.login.LoginModuleData;
import com.yy.mobile.YYHandler;
import com.yy.mobile.YYHandlerMgr;
import com.bratevik.db.IDatabase;
import com.bratevik.db.IRow;
import com.bratevik.db.ProtoTable;
import com.bratevik.outlet.ILogin;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;

import protocol.AccountType;

public class LoginController2{

	/**
	 * These three are fetched once in the constructor and used for the controller's lifetime.
	 */
	private ILogin loginService;
	private YYHandlerMgr handlerMgr;
	private IDatabase database;

	/**
	 * The one handler currently registered; register replaces it.
	 */
	private LoginEventHandler handler;
	
	public LoginController2(LoginData2 loginData){
		loginService = YYSdkUtils.sInstance.getLogin();
		handlerMgr = YYSdkUtils.sInstance.getHandlerMgr();
		database = YYSdkUtils.sInstance.getDatabase();
		register(loginData);
	}
	
    /**
     * Unregisters the previous handler first, so the manager never holds two of them and events
     * bound to the old data stop reaching this controller.
     */
    public void register(LoginData2 loginData){
        unregister();
        handler = new LoginEventHandler(this, loginData);
        handlerMgr.add(handler);
    }

    private void unregister(){
        if (handler != null){
            handlerMgr.remove(handler);
            // Clears the old handler's owner, so an event already queued for it finds a null owner
            // and is dropped.
            handler.release();
            handler = null;
        }
    }

	/**
	 * The handler is registered before the request is sent, so the response events carry this
	 * loginData. The third-party token is attached only when non-empty, as bytes in the platform
	 * default charset.
	 */
	public void login(LoginData2 loginData){
		register(loginData);
		LoginRequest.LoginReqLogin loginReq = new LoginRequest.LoginReqLogin(loginData.yyPassport, loginData.yyPwdSha1);
		loginReq.setLoginType(loginData.yyLoginType);
		if (!TextUtils.isEmpty(loginData.yy3RdLoginToken)){
			loginReq.set3rdPartyToken(loginData.yy3RdLoginToken.getBytes());
		}
		loginService.sendRequest(loginReq);
	}

	/**
	 * Anonymous results are only logged. Other results count only when loginData is still the
	 * current one. Rescode 200 goes to handleLoginSuccess; any other code posts a failure event
	 * with the rescode, the udbRes and the data.
	 */
	public void onLogin(LoginEvent.LoginResEvent loginResEvent, LoginData2 loginData){
		if (loginResEvent.isAnonymous){
        	AppLog.error(this, "yy anonymous login res " + loginResEvent.rescode);
        }else{
        	if (LoginManager.getLoginData().equals(loginData)){
			    switch(loginResEvent.rescode){
			        case 200 : //登陆成功
			        	handleLoginSuccess(loginData);
				        break;
				    default	: //登陆失败
					    EventCenter.INSTANCE.post("E_YY_Login_Failed", loginResEvent.rescode, loginResEvent.udbRes, loginData);
					    break;
			    }
        	}else{
        		AppLog.error(this, "onLogin login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
        	}
        }
	}

	private void handleLoginSuccess(LoginData2 loginData){
		// Only Tencent and YY account types take the state-update path below; every other type
		// just logs.
		if (loginData.accoutType != AccountType.AccountType_Tencent && loginData.accoutType != AccountType.AccountType_YY){
			AppLog.debug(this, "yy auto login sucess");
		}else{
			AppLog.debug(this, "yy login success seq : " + loginData.toString());
			int loginState = LoginManager.getLoginState();
	        // The stored values are copied only while the state is Login_Offline; any other state
	        // is logged as an error and left unchanged.
	        if (loginState == LoginModuleData.LoginState.Login_Offline.ordinal()){
	        	// read the logged-in user's uid and passport from the proto database
	        	IRow uInfo = database.getTable(ProtoTable.TABLE_ID.E_TBL_LOGINUINFO.ordinal()).getRow(1);
	        	int yyuid = uInfo.getInt32(ProtoTable.LOGINUINFO.dwUid.ordinal());
	        	String passport = uInfo.getString(ProtoTable.LOGINUINFO.strPassport.ordinal());
	        	// The passport is stored under both "yyPassport" and "userName". updateLoginState
	        	// runs only after all four values are set.
	        	loginData.setValue("indentiy_code", UAuth.getWebToken());
	        	loginData.setValue("yyuid", yyuid);
	        	loginData.setValue("yyPassport", passport);
	        	loginData.setValue("userName", passport);
	        	LoginManager.updateLoginState();
	        }else{
	        	AppLog.error(this, "yy login success but login state is = " + loginState + " loginData = " + loginData.toString());
	        }
	    }
	}
	
	/**
	 * Like the following callbacks, this posts its payload with the data only when the data is
	 * current, and otherwise logs.
	 */
	public void onPicCode(LoginEvent.ETPicCode code, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
		    EventCenter.INSTANCE.post("E_YY_Pic_Code", code, loginData);
		}else{
    		AppLog.error(this, "onPicCode login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}
	}

	public void onDynamicToken(LoginEvent.ETDynamicToken token, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
		    EventCenter.INSTANCE.post("E_YY_Dynamic_Token", token, loginData);
		}else{
    		AppLog.error(this, "onDynamicToken login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}

	}

	public void onDynamicTokenErr(LoginEvent.ETDynamicTokenErr err, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
		    EventCenter.INSTANCE.post("E_YY_Dynamic_Token_Err", err, loginData);
		}else{
    		AppLog.error(this, "onDynamicToken login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}
	}
	
	public void onRefreshPicCode(LoginEvent.ETRefreshPicCode code, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
		    EventCenter.INSTANCE.post("E_YY_Refresh_Pic_Code", code, loginData);
		}else{
    		AppLog.error(this, "onRefreshPicCode login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}
	}

	public void onRefreshSmsCode(LoginEvent.ETSmsCodeRes res, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
			EventCenter.INSTANCE.post("E_YY_Refresh_Sms_Code", res, loginData);
		}else{
    		AppLog.error(this, "onRefreshSmsCode login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}
	}

	/**
	 * Only the reason is posted, without loginData. A null reason becomes an empty string; other
	 * reason bytes are decoded with the platform default charset.
	 */
	public void onKickOff(final LoginEvent.ETLoginKickoff kickoff, LoginData2 loginData){
		if (LoginManager.getLoginData().equals(loginData)){
		    EventCenter.INSTANCE.post("E_YY_Force_Logout", kickoff.strReason == null ? "" : new String(kickoff.strReason));
		}else{
    		AppLog.error(this, "onKickOff login Data is not same : loginData : " + (loginData == null ? "null" : loginData.toString()));
    	}
	}
	
	/**
	 * Sends only the logout request; the registered handler stays in place.
	 */
	public void logout(){
		LoginRequest.LoginReqLogout logoutReq = new LoginRequest.LoginReqLogout();
		loginService.sendRequest(logoutReq);
	}

    static class LoginEventHandler extends YYHandler {
        private LoginController2 owner;
        private LoginData2 loginData;
        public LoginEventHandler(LoginController2 owner, LoginData2 loginData) {
            super(Looper.getMainLooper());
            this.owner = owner;
            this.loginData = loginData;
        }

        @MessageHandler(message = 10001)
        public void onLogin(LoginEvent.LoginResEvent loginResEvent) {
            // owner is null after release, and late events are then dropped.
            if (owner != null) {
                owner.onLogin(loginResEvent, loginData);
            }
        }

        @MessageHandler(message = 10014)
        public void onPicCode(LoginEvent.ETPicCode code) {
            if (owner != null) {
                owner.onPicCode(code, loginData);
            }
        }

        @MessageHandler(message = 10026)
        public void onDynamicToken(LoginEvent.ETDynamicToken token) {
            if (owner != null) {
                owner.onDynamicToken(token, loginData);
            }
        }

        @MessageHandler(message = 10027)
        public void onDynamicTokenErr(LoginEvent.ETDynamicTokenErr err) {
            if (owner != null) {
                owner.onDynamicTokenErr(err, loginData);
            }
        }

        @MessageHandler(message = 10019)
        public void onKickOff(LoginEvent.ETLoginKickoff kickoff) {
            if (owner != null) {
                owner.onKickOff(kickoff, loginData);
            }
        }

        @MessageHandler(message = 10025)
        public void onRefreshPicCode(LoginEvent.ETRefreshPicCode code) {
            if (owner != null) {
                owner.onRefreshPicCode(code, loginData);
            }
        }

        @MessageHandler(message = 10028)
        public void onRefreshSMSCode(LoginEvent.ETSmsCodeRes res) {
            if (owner != null) {
                owner.onRefreshSmsCode(res, loginData);
            }
        }

        /**
         * Called by unregister after the handler is removed from the manager.
         */
        public void release(){
            owner = null;
            loginData = null;
        }
    }
}
