/*
 * Receives the reply to the confirmGiftPay call made by GiftPayResultListener. A successful result
 * fires the controller's sendClickListener, and a timeout shows a timeout toast.
 */
package unnamed;

import com.duowan.xgame.R;

class GiftPayConfirmResponseListener implements NetRequests.ResponseCallback {
    final GiftPayResultListener parent;


    GiftPayConfirmResponseListener(GiftPayResultListener parent) {
        this.parent = parent;
    }


    @Override
    public void onRespond(Response response) {
        // 支付成功
        if (response.getBody().result.success) {
            // The listener is reached through three parent links and may be null, in which case
            // the payment stands but nothing is sent.
            if (parent.parent.parent.host.sendClickListener != null) {
                // 送礼成功
                parent.parent.parent.host.sendClickListener.onSendClick();
            }
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
