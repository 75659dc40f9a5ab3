/*
 * Dismisses the dialog currently shown by the user info screen's dialog manager on any click.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoActivity;

public class UserInfoDialogDismissListener implements View.OnClickListener {
	final UserInfoActivity activity;

	public UserInfoDialogDismissListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().dismissCurrentDialog();
	}
}
