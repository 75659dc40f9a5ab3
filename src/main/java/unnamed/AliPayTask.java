/*
 * Runs a payment for the payurl of a buy response and reports the outcome to a
 * GoldCoinManager.PayCallback. run hands payurl to DialogUtil, wraps the returned string in an
 * AliPayResult and parses it. It then posts an AliPayResultTask to TaskDispatcher, so the callback
 * fires from there. Any exception on that path becomes a failure callback plus a pay_error stat
 * report.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.R;

import java.util.HashMap;

import protocol.UserYYCoinsBuyRes;

class AliPayTask
implements Runnable {
    final Activity activity;
    final UserYYCoinsBuyRes buyRes;
    final Response response;
    final GoldCoinManager manager;
    final GoldCoinManager.PayCallback callback;

    AliPayTask(GoldCoinManager goldCoinManager, Activity activity, UserYYCoinsBuyRes userYYCoinsBuyRes, GoldCoinManager.PayCallback payCallback, Response protocolResponse) {
        this.manager = goldCoinManager;
        this.activity = activity;
        this.buyRes = userYYCoinsBuyRes;
        this.callback = payCallback;
        this.response = protocolResponse;
    }

    @Override
    public void run() {
        try {
            String rawResult = new DialogUtil(this.activity).pay(this.buyRes.payurl);
            AliPayResult payResult = new AliPayResult(rawResult);
            payResult.parse();
            TaskDispatcher.getInstance().post(2, new AliPayResultTask(this, payResult));
        }
        catch (Exception e) {
            // On error, onFail runs directly on the thread executing this task, not through
            // TaskDispatcher, and gets a localized server-error message.
            this.callback.onFail(BaseModule.appContext.getString(R.string.pay_sever_error_fail), this.response);
            HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put("onHandleAliPay", e.toString());
            StatReporter.report(BaseModule.appContext, UserInfo2.getUid(), "pay_error", null, hashMap);
        }
    }
}
