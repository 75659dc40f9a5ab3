/*
 * Runnable for the account login timeout. If YYLoginActivity is already marked finished it
 * returns; otherwise it closes the progress dialog, logs the timeout and shows a network-problem
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.YYLoginActivity;

public class YYLoginTimeoutTask implements Runnable {
    final YYLoginActivity activity;

    public YYLoginTimeoutTask(YYLoginActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (YYLoginActivity.isFinish(activity))
            return;
        activity.getDialogManager().dismissProgressDialog();
        Logger.debug(activity, "yy login time out");
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
