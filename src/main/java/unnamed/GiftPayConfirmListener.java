/*
 * Confirm button of the gift payment dialog. It closes the dialog, then asks the
 * GiftBoardController reached through PayAuthCallback to fetch the pay result with the auth
 * result's callback address, URL type and URL key. GiftPayResultListener receives the outcome and
 * later reads this object's session key, room id and gift id.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftConfirmPayDialog;

class GiftPayConfirmListener implements View.OnClickListener {
    final PayAuthCallback parent;
    final GiftConfirmPayDialog dialog;
    final YYPayAuthResult authResult;
    final String sessionKey;
    final long roomId;
    final long giftId;


    GiftPayConfirmListener(PayAuthCallback parent, GiftConfirmPayDialog dialog, YYPayAuthResult authResult, String sessionKey, long roomId, long giftId) {
        this.parent = parent;
        this.dialog = dialog;
        this.authResult = authResult;
        this.sessionKey = sessionKey;
        this.roomId = roomId;
        this.giftId = giftId;
    }

    @Override
    public void onClick(View view) {
        String status = "1";
        dialog.dismiss();
        // The dialog's checkbox picks the op type: checked sends "1" and unchecked sends "0";
        // status is always "1".
        String opType = dialog.isCheck() ? "1" : "0";
        parent.host.fetchPayResult(authResult.callbackAddr, status, opType, authResult.urlType, authResult.urlKey, new GiftPayResultListener(this));
    }
}
