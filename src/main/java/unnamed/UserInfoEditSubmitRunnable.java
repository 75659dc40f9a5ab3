/*
 * When run, sets up the editor of the single-field edit screen by calling callSetupEditor on the
 * held activity.
 */
package unnamed;

import com.duowan.xgame.ui.user.UserInfoEditSubmitActivity;

public class UserInfoEditSubmitRunnable implements Runnable {

	final UserInfoEditSubmitActivity activity;

	public UserInfoEditSubmitRunnable(UserInfoEditSubmitActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		UserInfoEditSubmitActivity.callSetupEditor(activity);
	}
}
