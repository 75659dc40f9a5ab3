/*
 * Receives the gift pay authorization outcome for a GiftBoardController. On success it shows a
 * GiftConfirmPayDialog, built on the controller's activity with the auth display message and the
 * cancel and confirm listeners. On failure it shows a parse-failed toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.view.GiftConfirmPayDialog;

class PayAuthCallback implements GiftBoardController.AuthCallback {
    final GiftBoardController host;

    PayAuthCallback(GiftBoardController host) {
        this.host = host;
    }

    @Override
    public void onAuthSuccess(YYPayAuthResult payAuth, String sessionKey, final long roomId, final long giftId) {
        final GiftConfirmPayDialog dialog = new GiftConfirmPayDialog(host.activity);

        dialog.show(payAuth.displayMessage, new GiftPayDismissListener(this, dialog), new GiftPayConfirmListener(this, dialog, payAuth, sessionKey, roomId, giftId));
    }

    @Override
    public void onAuthFailure() {
        ToastUtils.showStringResource(R.string.parse_pay_auth_failed);
    }
}
