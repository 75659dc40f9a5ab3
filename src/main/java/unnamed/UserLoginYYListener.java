/*
 * Switches from the login dialog to account login by starting YYLoginActivity from the dialog's
 * act with REQUEST_CODE_LOGIN_WITH_ACCOUNT.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.login.YYLoginActivity;
import com.duowan.xgame.ui.utils.ActivityRequestCode;

public class UserLoginYYListener implements View.OnClickListener {
    final UserLoginDialog dialog;

    public UserLoginYYListener(UserLoginDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        ActivityStarter.startActivity(ActivityStarter.StartRequest
                .create(UserLoginDialog.getAct(dialog), YYLoginActivity.class, null,
                        ActivityRequestCode.REQUEST_CODE_LOGIN_WITH_ACCOUNT));
        // Dismissing comes after the start because a dismiss listener such as
        // UserLoginDismissListener clears act, which getAct reads above.
        dialog.dismiss();
    }
}
