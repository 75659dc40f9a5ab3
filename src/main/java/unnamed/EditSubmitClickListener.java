/*
 * Submits the text of the single-field editor. Text that fails validation stops before any
 * request. Edit type 0 sets the nickname and type 1 the signature, the values that
 * NicknameEditClickListener and SignatureEditClickListener pass.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserInfoEditSubmitActivity;

public class EditSubmitClickListener implements View.OnClickListener {
	final UserInfoEditSubmitActivity activity;

	public EditSubmitClickListener(UserInfoEditSubmitActivity act) {
		activity = act;
	}

	@Override
	public void onClick(View v) {
		String editString = UserInfoEditSubmitActivity.getEdit(activity).get().getText().toString();
		if (!UserInfoEditSubmitActivity.callValidateText(activity, editString)) {
			return;
		}
		switch (UserInfoEditSubmitActivity.getEditType(activity)) {
		case 0:
			UserInfoEditSubmitActivity.getUserInfoBuilder(activity).nick(editString);
			break;
		case 1:
			UserInfoEditSubmitActivity.getUserInfoBuilder(activity).signature(editString);
			break;
		// Other edit types leave the builder unchanged, but the request is still sent.
		default:
			break;
		}

		ModuleCenter.user.getService(UserModuleApi.class).modifyUserInfo(
				UserInfoEditSubmitActivity.getUserInfoBuilder(activity).build(), new EditSubmitCallback(this));

		// The event is logged as soon as the request goes out, whatever its outcome.
		StatReporter.reportEvent(activity, UserSession.getCurrent(), "mine_commit_edit");
	}

}
