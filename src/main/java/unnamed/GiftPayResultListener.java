/*
 * Handles the pay result fetched after the user confirms. Codes 1 and 2 both lead to
 * confirmGiftPay with the agree op, using the session key, room id and gift id carried by
 * GiftPayConfirmListener.
 */
package unnamed;

import protocol.YYGiftPayConfirmOpType;

class GiftPayResultListener implements GiftBoardController.PayResultListener {
    final GiftPayConfirmListener parent;

    GiftPayResultListener(GiftPayConfirmListener parent) {
        this.parent = parent;
    }

    @Override
    public void onPayResult(YYPayResult result) {
        if (result.code == 1 || result.code == 2) {
            AppServiceNames.pay.getService(GoldCoinService.class).confirmGiftPay(parent.sessionKey, YYGiftPayConfirmOpType.YYGiftPayConfirmOpType_Agree, parent.roomId, parent.giftId, new GiftPayConfirmResponseListener(this));
        } else {
            // Any other code is shown raw; for example code 5 with info "x" shows the toast "5,x".
            ToastUtils.showToast(result.code + "," + result.info);
        }
    }
}
