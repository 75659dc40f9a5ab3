/*
 * Handles the reply to saving the edited profile. The loading indicator is hidden on timeout and
 * on any reply, and a failed reply shows nothing more.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class UserInfoSaveCallback implements NetRequests.ResponseCallback {

	final UserInfoEditActivity activity;

	public UserInfoSaveCallback(UserInfoEditActivity act) {
		activity = act;
	}

	@Override
	public void onTimeOut(Response response) {
		activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	@Override
	public void onRespond(Response response) {
		activity.getDialogManager().hideLoading();
		if (response.getBody().result.success) {
			ToastUtils.showStringResource(R.string.modifying_userinfo_success);
			// A successful save shows a toast and clears the stored portrait URI if one was set.
			if (UserInfoEditActivity.getPortraitUri(activity) != null) {
				UserInfoEditActivity.setPortraitUri(activity, (String) null);
			}
		}
	}

}
