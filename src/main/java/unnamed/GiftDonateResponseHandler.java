/*
 * Handles the reply to a gift donate request. On success it tells the controller's send listener,
 * if one is still set. On failure it starts payment authorization when the server asks for it with
 * an auth URL, and otherwise reports the error.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.ErrCode;
import protocol.YYGiftDonateRes;

class GiftDonateResponseHandler implements ProtoRequest.ResponseCallback {
    final GiftBoardController controller;

    GiftDonateResponseHandler(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void onRespond(Response response) {
        // Re-enabled first on every reply, undoing the disable in sendGift whatever the outcome.
        this.controller.sendButton.setClickable(true);
        if (response.getProto().result.success) {
            if (this.controller.sendClickListener != null) {
                this.controller.sendClickListener.onSendClick();
            }
        } else {
            YYGiftDonateRes giftDonateRes = response.getProto().yYGiftDonateRes;
            String orderId = giftDonateRes.orderId;
            String authurl = giftDonateRes.authurl;
            Long sid = giftDonateRes.sid;
            Long ssid = giftDonateRes.ssid;
            // Authorization is attempted only for the PayNeedAuth code with a non-empty URL; every
            // other failure goes to the error reporter.
            if (response.getProto().result.code == ErrCode.PayNeedAuth && !StringUtil.isEmpty(authurl)) {
                this.controller.startAuthPay(authurl, orderId, sid.longValue(), ssid.longValue(), this.controller.authCallback);
            } else {
                ErrorReporter3.report(this, response.getProto().result);
            }
        }
    }

    @Override
    public void onTimeOut(Response response) {
        // A timeout also re-enables sending and shows a time-out toast.
        this.controller.sendButton.setClickable(true);
        ToastUtils.showStringResource(R.string.time_out);
    }
}
