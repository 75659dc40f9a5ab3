/*
 * Receives the Tencent SDK's login callbacks and turns them into UserSession calls. When login
 * completes with a valid session, it reads access_token and openid from the JSON result and stores
 * the openid in the login data. It then continues the login through loginUdbWithQq. JSON errors,
 * invalid sessions and SDK errors are reported as failures, and a cancellation is reported as a
 * cancel.
 */
package unnamed;

import com.duowan.xgame.R;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 腾讯SDK的LoginListener
 * 在此类中处理对结果的封装及其他业务逻辑 , 实现第三方登录等
 */
final class QqLoginListener implements IUiListener {
	/**
	 * 腾讯登录实例
	 */
	final Tencent tencent;
	/**
	 * 登录信息
	 */
	final LoginData2 loginInfo;
	/**
	 * 登录监听
	 */
	final UserSession.TencentLoginListener loginCallback;
	
	QqLoginListener(Tencent asyncTencent, LoginData2 loginInfo, UserSession.TencentLoginListener loginCallback) {
		this.tencent = asyncTencent;
		this.loginInfo = loginInfo;
		this.loginCallback = loginCallback;
	}
	
	@Override public void onComplete(Object o) {
		// Without a valid Tencent session, the result object is not read at all.
		if (tencent.isSessionValid()) {
			String accessToken = null;
			try {
				JSONObject json = (JSONObject) o;
				// getString throws JSONException when a key is missing, so a reply lacking either
				// key ends in the parse-error failure below.
				accessToken = json.getString("access_token");
				String openId = json.getString("openid");
				loginInfo.setValue("qqOpenId", openId);
				UserSession.loginUdbWithQq(accessToken, loginInfo, loginCallback);
			} catch (JSONException e) {
				AppLog.error(UserSession.class, "qq login result json error : " + o.toString());
				UserSession.notifyLoginFailed(
						null,
						AppEnv.context.getString(R.string.login_failed_parse_json_error),
						loginCallback);
			}
		} else {
			UserSession.notifyLoginFailed(
					null,
					AppEnv.context.getString(R.string.login_failed_invalid_session),
					loginCallback);
		}
	}

	@Override public void onError(UiError e) {
		// Passes the SDK error with no message, while the other failure paths pass a message and
		// no error.
		UserSession.notifyLoginFailed(e, null, loginCallback);
	}

	@Override public void onCancel() {
		UserSession.notifyLoginCancelled(loginCallback);
	}
}
