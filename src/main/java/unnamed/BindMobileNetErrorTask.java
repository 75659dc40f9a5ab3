/*
 * Posted by BindMobileNetCallback after a network error; it closes the progress dialog, clears the
 * count-time flag so VerifyCodeCountdownTask's next run re-enables the button, and shows a
 * network-problem toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

class BindMobileNetErrorTask implements Runnable {
    final BindMobileNetCallback parent;

    BindMobileNetErrorTask(BindMobileNetCallback parent) {
        this.parent = parent;
    }

    @Override
    public void run() {
        parent.activity.getDialogManager().dismissProgressDialog();
        BindMobilePhoneActivity.setCanCountTime(parent.activity, false);
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
