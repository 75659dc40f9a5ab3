/*
 * Hides whatever dialog the user info screen's dialog manager shows, whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoActivity;

public class DialogHideClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public DialogHideClickListener(UserInfoActivity parent) {
		activity = parent;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().hideDialog();
	}

}
