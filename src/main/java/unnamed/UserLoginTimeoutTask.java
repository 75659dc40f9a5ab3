/*
 * Runnable for the login timeout. If the dialog is already marked finished, for example by the
 * cancel or dismiss listener, it returns; otherwise it closes the progress dialog, logs and shows
 * a network-problem toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginTimeoutTask implements Runnable {
    final UserLoginDialog dialog;

    public UserLoginTimeoutTask(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        if (UserLoginDialog.isFinish(dialog))
            return;
        dialog.dismissProgressDialog();
        Logger.debug(dialog, "login time out");
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
