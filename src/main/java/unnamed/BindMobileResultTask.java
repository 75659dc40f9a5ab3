/*
 * Handles the verification-code result posted by BindMobileNetCallback. After closing the progress
 * dialog it either stores the returned token on the activity, or clears the count-time flag and
 * passes the failed result to ResultErrorReporter.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

class BindMobileResultTask implements Runnable {
    final BindMobileNetCallback parent;
    final Response response;

    BindMobileResultTask(BindMobileNetCallback parent, Response response) {
        this.parent = parent;
        this.response = response;
    }

    @Override
    public void run() {
        parent.activity.getDialogManager().dismissProgressDialog();
        if (response.getBody().result.success) {
            ToastUtils.showStringResource(R.string.send_verifycode_mms_suc);
            // A successful body must carry userTokenRes, since its token is read without a null
            // check.
            BindMobilePhoneActivity.setToken(parent.activity, response.getBody().userTokenRes.token);
        } else {
            BindMobilePhoneActivity.setCanCountTime(parent.activity, false);
            ResultErrorReporter.report(this, response.getBody().result);
        }
    }
}
