/*
 * Submit button handler that calls UserLoginDialog.startLogin for its dialog on every click; the
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.UserLoginDialog;

public class UserLoginSubmitListener implements View.OnClickListener {
    final UserLoginDialog dialog;

    public UserLoginSubmitListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UserLoginDialog.startLogin(dialog);
    }
}
