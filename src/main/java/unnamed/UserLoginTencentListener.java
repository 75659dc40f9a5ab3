/*
 * Handles an error or a cancel from the tencent login flow of a UserLoginDialog. Both paths cancel
 * the login timeout and then close the progress dialog; the UiError itself is not read.
 */
package unnamed;

import com.duowan.xgame.ui.login.UserLoginDialog;
import com.tencent.tauth.UiError;

public class UserLoginTencentListener implements UserSession.TencentLoginListener {
    final UserLoginDialog dialog;

    public UserLoginTencentListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onError(UiError uiError) {
        UserLoginDialog.cancelLoginTimeout(dialog);
        dialog.dismissProgressDialog();
    }

    @Override
    public void onCancel() {
        UserLoginDialog.cancelLoginTimeout(dialog);
        dialog.dismissProgressDialog();
    }
}
