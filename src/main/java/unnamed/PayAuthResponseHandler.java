/*
 * HTTP handler for the gift pay authorization request. Both outcomes first close the controller's
 * progress dialog. A 200 body is parsed into a YYPayAuthResult and handed on through
 * PayAuthSuccessTask posted via TaskScheduler, while an HTTP failure calls onAuthFailure directly.
 * The session key, room id and gift id are carried only so they can reach onAuthSuccess.
 */
package unnamed;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class PayAuthResponseHandler extends TextHttpResponseHandler {
    final GiftBoardController host;
    final GiftBoardController.AuthCallback callback;

    final String sessionKey;
    final long roomId;
    final long giftId;


    PayAuthResponseHandler(GiftBoardController host, GiftBoardController.AuthCallback callback, String sessionKey, long roomId, long giftId) {
        this.host = host;
        this.callback = callback;

        this.sessionKey = sessionKey;
        this.roomId = roomId;
        this.giftId = giftId;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String responseString) {
        host.activity.getDialogManager().dismissProgressDialog();

        // Any exception from parsing, such as a malformed body, is only logged, so the callback
        // gets neither success nor failure.
        try {
            if (statusCode == 200) {
                YYPayAuthResult payAuth = YYPayAuthResult.fromJson(JsonUtils.parse(responseString));

                if (null != callback) {
                    TaskScheduler.getInstance().post(1, new PayAuthSuccessTask(this, payAuth));
                }
            } else {
                // A non-200 status here shows the raw code, e.g. 204 gives "Pay http requestCode
                // error:204", and also skips the callback.
                ToastUtils.showToast("Pay http requestCode error:" + statusCode);
            }
        } catch (Exception e) {
            Logger.debug(this, "parse YY AuthPay json failed : " + responseString + " error : " + e);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        host.activity.getDialogManager().dismissProgressDialog();
        if (null != callback) {
            callback.onAuthFailure();
        }
    }
}
