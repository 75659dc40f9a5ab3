/*
 * Sends the add-contact request when the apply dialog is confirmed. It shows the loading
 * indicator, reads the message typed in the input dialog, and posts it for the displayed uid;
 * ApplyContactCallback later hides both dialogs.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * 申请添加用户的点击事件
 */
public class ApplyContactClickListener implements View.OnClickListener {

	final UserInfoActivity activity;

	public ApplyContactClickListener(UserInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.getDialogManager().showLoading(activity.getString(R.string.applying_contact_please_wait), false);
		String applyText = activity.getDialogManager().getInputDialog().getInputText();

		ModuleCenter.contact.getService(ContactOperationListener.class).addContact(UserInfoActivity.getUid(activity), applyText,
				new ApplyContactCallback(this));
	}

}
