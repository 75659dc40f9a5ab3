/*
 * Response callback handed to GiftBoardDialog: a normal response triggers nothing, and a timeout
 * shows the time_out string as a toast.
 */
package unnamed;

import com.duowan.xgame.R;

class GiftDialogCallback implements NetRequest.ResponseCallback {
    final GiftButtonListener clickListener;

    GiftDialogCallback(GiftButtonListener cl) {
        clickListener = cl;
    }

    @Override
    public void onRespond(Response response) {

    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
