/*
 * Text response handler for the pay result request sent by fetchPayResult. A 200 reply is parsed
 * as a YYPayResult and, when a listener was given, handed to it through a task on scheduler queue
 * 1. Any other status code shows a toast with the code.
 */
package unnamed;

import com.loopj.android.http.TextHttpResponseHandler;

import org.apache.http.Header;

class GiftPayResponseHandler extends TextHttpResponseHandler {
    final GiftBoardController controller;
    final GiftBoardController.PayResultListener listener;

    GiftPayResponseHandler(GiftBoardController giftBoardController, GiftBoardController.PayResultListener payResultListener) {
        super();
        this.controller = giftBoardController;
        this.listener = payResultListener;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, String str) {
        try {
            if (statusCode == 200) {
                YYPayResult YYPaySts = YYPayResult.fromJson(str);
                if (this.listener != null) {
                    // Delivery goes through PayResultDispatch instead of calling the listener
                    // directly from this callback.
                    TaskScheduler.getInstance().post(1, new PayResultDispatch(this, YYPaySts));
                    return;
                }
                return;
            }
            ToastUtils.showToast("Confirm http requestCode error:" + statusCode);
        } catch (Exception e) {
            Logger.d(this, "parse PayResult json failed : " + str + " error : " + e);
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
        // Request failures are only logged; there is no toast and no listener call.
        Logger.d(this, "cofirm PayResult failed : " + responseString + " error : " + throwable);
    }
}
