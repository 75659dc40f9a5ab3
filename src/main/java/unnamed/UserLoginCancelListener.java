/*
 * On cancel, marks the login dialog finished and clears its act and tencent references; the finish
 * flag makes a later UserLoginTimeoutTask return without acting.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginCancelListener implements DialogInterface.OnCancelListener {
    final UserLoginDialog dialog;

    public UserLoginCancelListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        UserLoginDialog.setFinish(this.dialog, true);
        UserLoginDialog.setAct(this.dialog, null);
        UserLoginDialog.setTencent(this.dialog, null);
    }
}
