/*
 * Handles the add-contact button on the user info screen. While an earlier request is pending (the
 * flag ApplyContactCallback sets), it only shows a toast; otherwise it opens the apply dialog.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class AddContactClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public AddContactClickListener(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		if (UserInfoActivity.isApplying(activity)) {
			ToastUtils.showStringResource(R.string.contact_approving);
			return;
		}
		UserInfoActivity.runShowApplyContactDialog(activity);
	}
}
