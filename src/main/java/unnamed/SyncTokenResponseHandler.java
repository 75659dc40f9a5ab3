/*
 * Receives the HTTP reply of syncTokensWithHttp, parses it as a ProtoBody with Gson and passes
 * successful results to parseTokens. Server-side failures log their reason, and unparseable
 * replies or HTTP failures are only logged, leaving the tokens unchanged.
 */
package unnamed;

import com.google.gson.Gson;
import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

import protocol.ProtoBody;

class SyncTokenResponseHandler extends TextHttpResponseHandler {

	final QiniuUploader owner;

	SyncTokenResponseHandler(QiniuUploader owner) {
		this.owner = owner;
	}

	@Override
	public void onSuccess(int statusCode, Header[] headers, String response) {
		try {
			ProtoBody body = new Gson().fromJson(response, ProtoBody.class);
			if (body.result.success) {
				owner.parseTokens(body);
			} else {
				Logger.error(this, "syncUpTokenWithHttp failed : " + body.result.reason);
			}
		} catch (Exception e) {
			Logger.error(this, "syncUpTokenWithHttp failed : " + response + " error : " + e);
		}
	}

	@Override
	public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
		Logger.error(this, "syncUpTokenWithHttp failed : " + responseString + " error : " + throwable);
    }
}
