/*
 * Ties a click to contact removal; the clicked view is not read, so one instance can serve several
 * views.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * Any click runs UserInfoActivity.runRemoveContact for the held activity.
 */
public class UserInfoOptionClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public UserInfoOptionClickListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		UserInfoActivity.runRemoveContact(activity);
	}

}
