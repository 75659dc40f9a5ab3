/*
 * Receives the coin-buy reply sent by payCoins and routes it. A timeout goes to
 * PayCallback.onTimeOut and a failed result goes to onFail with a null reason. A success goes back
 * to GoldCoinManager according to the pay method.
 */
package unnamed;

import android.app.Activity;

class PayResponseListener implements NetRequests.ResponseCallback {
    final GoldCoinManager outer;
    final String payWay;
    final Activity activity;
    final GoldCoinManager.PayCallback callback;

    PayResponseListener(GoldCoinManager outer, String payWay, Activity activity, GoldCoinManager.PayCallback callback) {
        this.outer = outer;
        this.payWay = payWay;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onTimeOut(Response response) {
        callback.onTimeOut();
    }

    @Override
    public void onRespond(Response response) {
        if (response.getBody().result.success) {
            // On success, a pay method other than "WapApp" or "Wap" triggers no callback at all.
            if (payWay.equals("WapApp")) {
                outer.schedulePayCheck(activity, response, callback);
            } else if (payWay.equals("Wap")) {
                outer.openPayUrl(response, activity, callback);
            }
        } else {
            callback.onFail(null, response);
        }
    }
}
