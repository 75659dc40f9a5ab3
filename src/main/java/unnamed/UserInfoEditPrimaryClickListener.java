/*
 * On click, starts avatar editing on the profile edit screen through callEditLogo; the clicked
 * view is ignored.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class UserInfoEditPrimaryClickListener implements View.OnClickListener {

	final UserInfoEditActivity activity;

	public UserInfoEditPrimaryClickListener(UserInfoEditActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		UserInfoEditActivity.callEditLogo(activity);
	}

}
