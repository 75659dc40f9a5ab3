/*
 * Receives the reply to the add-contact request sent by ApplyContactClickListener, and reaches the
 * user info activity through that listener.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * 申请回调
 */
class ApplyContactCallback implements NetRequests.ResponseCallback {

	final ApplyContactClickListener parent;

	ApplyContactCallback(ApplyContactClickListener par) {
		this.parent = par;
	}

	@Override
	public void onRespond(Response response) {
		// Any reply closes both the loading indicator and the input dialog. Only a success marks
		// the contact as applying, so later clicks in AddContactClickListener show a toast
		// instead.
		parent.activity.getDialogManager().hideLoading();
		parent.activity.getDialogManager().hideDialog();

		if (response.getBody().result.success) {
			UserInfoActivity.setApplying(parent.activity, true);
			ToastUtils.showStringResource(R.string.applying_contact_send_suc);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		// On timeout only the loading indicator is hidden, so the input dialog keeps the typed
		// text open.
		parent.activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

}
