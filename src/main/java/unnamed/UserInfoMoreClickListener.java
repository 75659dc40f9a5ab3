/*
 * Shows the more menu. The action dialog is built once and cached on the activity. Each click
 * shows it with the current action list, so the items can differ between clicks.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class UserInfoMoreClickListener implements View.OnClickListener {
	
	final UserInfoActivity activity;

	public UserInfoMoreClickListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		if (UserInfoActivity.getActionDialog(activity) == null) {
			UserInfoActivity.setActionDialog(activity, new CommonActionDialog(activity, new UserInfoMoreActionCallback(this)));
		}
		UserInfoActivity.getActionDialog(activity).show(UserInfoActivity.getActionList(activity));
	}

}
