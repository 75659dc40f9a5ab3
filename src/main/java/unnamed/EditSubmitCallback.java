/*
 * Handles the reply to a nickname or signature change sent by EditSubmitClickListener; every path
 * hides the loading indicator first.
 */
package unnamed;

import com.duowan.xgame.R;

class EditSubmitCallback implements NetRequests.ResponseCallback {

	final EditSubmitClickListener parent;

	EditSubmitCallback(EditSubmitClickListener par) {
		this.parent = par;
	}

	@Override
	public void onTimeOut(Response response) {
		Logger.debug(this, "UserInfoEditSubmitActivty onTimeOut");
		parent.activity.getDialogManager().hideLoading();
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	@Override
	public void onRespond(Response response) {
		Logger.debug(this, "UserInfoEditSubmitActivty : " + response.getBody().result);
		parent.activity.getDialogManager().hideLoading();
		// On success the editor closes. On failure it stays open with the result passed to
		// ErrorHandler, so the user can edit and send again.
		if (response.getBody().result.success) {
			ToastUtils.showStringResource(R.string.modifying_userinfo_success);
			parent.activity.finish();
		} else {
			ErrorHandler.report(parent.activity, response.getBody().result);
		}
	}

}
