/*
 * When run, starts the user info screen's set-up and loading through runInitAndLoad.
 */
package unnamed;

import com.duowan.xgame.ui.user.UserInfoActivity;

public class UserInfoRunnable implements Runnable {
	final UserInfoActivity activity;

	public UserInfoRunnable(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void run() {
		UserInfoActivity.runInitAndLoad(activity);
	}

}
