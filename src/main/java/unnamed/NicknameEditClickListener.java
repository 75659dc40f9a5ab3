/*
 * Opens the single-field editor with edit type 0, which EditSubmitClickListener applies as the
 * nickname.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoEditActivity;
import com.duowan.xgame.ui.user.UserInfoEditSubmitActivity;

public class NicknameEditClickListener implements View.OnClickListener {

	final UserInfoEditActivity activity;

	public NicknameEditClickListener(UserInfoEditActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		UserInfoEditSubmitActivity.gotoUserInfoEditSubmitActivity(activity, 0);
	}

}
