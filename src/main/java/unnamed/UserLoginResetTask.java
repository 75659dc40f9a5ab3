/*
 * Runnable that calls UserLoginDialog.startTencentLogin for its dialog, with no checks of its own.
 */
package unnamed;

import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginResetTask implements Runnable {
    final UserLoginDialog dialog;

    public UserLoginResetTask(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void run() {
        UserLoginDialog.startTencentLogin(dialog);
    }
}
