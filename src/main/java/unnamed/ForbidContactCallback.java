/*
 * Reports a forbid request with toasts: a network-problem toast on timeout, a success toast on a
 * successful reply, and nothing on a failed one.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoActivity;

public class ForbidContactCallback implements NetRequests.ResponseCallback {
	final UserInfoActivity activity;

	public ForbidContactCallback(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onTimeOut(Response response) {
		ToastUtils.showStringResource(R.string.exception_net_problem);
	}

	@Override
	public void onRespond(Response response) {
		if (response.getBody().result.success) {
			ToastUtils.showStringResource(R.string.forbid_success);
		}
	}

}
