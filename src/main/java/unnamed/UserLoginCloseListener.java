/*
 * Close button handler that only dismisses the login dialog; the clicked view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginCloseListener implements View.OnClickListener {
    final UserLoginDialog dialog;

    public UserLoginCloseListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
