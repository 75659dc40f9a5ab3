/*
 * On dismissal, sets the login dialog's finish flag and clears its act and tencent references, as
 * the cancel listener does, then passes the dialog to LogHelper.logError. The flag stops a later
 * UserLoginTimeoutTask from acting.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginDismissListener implements DialogInterface.OnDismissListener {
    final UserLoginDialog dialog;

    public UserLoginDismissListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        UserLoginDialog.setFinish(this.dialog, true);
        UserLoginDialog.setAct(this.dialog, null);
        UserLoginDialog.setTencent(this.dialog, null);
        LogHelper.logError(this.dialog);
    }
}
