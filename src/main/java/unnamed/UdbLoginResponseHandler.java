/*
 * Handles the HTTP reply of the QQ-based login request. A successful text body goes, together with
 * the login data and callback, to UserSession.handleUdbLoginResult. Any failure is logged with its
 * body and cause and is reported through notifyLoginFailed with a network-problem message.
 */
package unnamed;

import com.duowan.xgame.R;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

/**
 * use qq to login udb<br/>
 */
final class UdbLoginResponseHandler extends TextHttpResponseHandler {

	final LoginData2 loginInfo;
	final UserSession.TencentLoginListener loginCallback;

	UdbLoginResponseHandler(LoginData2 loginInfo, UserSession.TencentLoginListener loginCallback) {
		this.loginInfo = loginInfo;
		this.loginCallback = loginCallback;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String result) {
		// Success here covers only the HTTP exchange; handleUdbLoginResult judges the body.
		UserSession.handleUdbLoginResult(result, loginInfo, loginCallback);
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		AppLog.error(UserSession.class, "loginUdbWithQQ failed : " + responseString + " error : " + throwable);
		UserSession.notifyLoginFailed(null,
				AppEnv.context.getString(R.string.exception_net_problem),
				loginCallback);
	}
}
