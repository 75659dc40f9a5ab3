/*
 * Handles the reply to a remove-contact request made from the user info screen.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * 请求删除联系人回调
 */
public class RemoveContactCallback implements NetRequests.ResponseCallback {
	final UserInfoActivity activity;

	public RemoveContactCallback(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onTimeOut(Response response) {
		activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	@Override
	public void onRespond(Response response) {
		// Every reply closes the input dialog; the loading indicator is hidden only in onTimeOut.
		activity.getDialogManager().dismissInputDialog();
		// ContactRemoveCallback has reported a failure already.
		if (response.getProto().result.success) {
			// The success toast fills remove_contact_suc_format with the nickname from the local
			// JUserInfo record for the shown uid.
			JUserInfo juser = JUserInfo.info(UserInfoActivity.getUid(activity));
			ToastUtils.showToast(String.format(activity.getString(R.string.remove_contact_suc_format), juser.nickname));
		}
	}
}
