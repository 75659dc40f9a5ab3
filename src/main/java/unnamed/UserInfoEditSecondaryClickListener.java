/*
 * On click, shows the birthday picker of the profile edit screen through callShowBirthdayPicker,
 * whichever view was clicked.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class UserInfoEditSecondaryClickListener implements View.OnClickListener {

	final UserInfoEditActivity activity;
	
	public UserInfoEditSecondaryClickListener(UserInfoEditActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		UserInfoEditActivity.callShowBirthdayPicker(activity);
	}

}
