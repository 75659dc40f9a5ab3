/*
 * Handles the reply to the binding submission. Both callbacks close the progress dialog first; a
 * timeout then shows a network toast, while a successful result shows the bind-success toast and
 * finishes the activity.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

public class BindMobileResponseListener implements NetRequests.ResponseCallback {
    final BindMobilePhoneActivity activity;

    public BindMobileResponseListener(BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        // A result that is not successful only closes the dialog, with no toast and no error
        // report here, and the activity stays open.
        if (response.getBody().result.success) {
            ToastUtils.showStringResource(R.string.bind_mobile_phone_success);
            activity.finish();
        }
    }
}
