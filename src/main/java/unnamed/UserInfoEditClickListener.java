/*
 * Opens the profile edit screen from the user info screen through ActivityStarter, then logs the
 * mine_click_edit event for the current session.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoActivity;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class UserInfoEditClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public UserInfoEditClickListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, UserInfoEditActivity.class));
		StatReporter.reportEvent(activity, UserSession.getCurrent(), "mine_click_edit");
	}

}
