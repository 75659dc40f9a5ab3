/*
 * Handles the lookup of which user the info screen shows. On success it stores the uid from the
 * reply, then requests that user's info. A failed reply or a timeout shows the not-exist message
 * and finishes.
 */
package unnamed;

import com.duowan.xgame.ui.user.UserInfoActivity;

public class UserInfoLoadCallback implements NetRequests.ResponseCallback {

	final UserInfoActivity activity;

	public UserInfoLoadCallback(UserInfoActivity act) {
		activity = act;
	}

	@Override
	public void onTimeOut(Response response) {
		UserInfoActivity.runShowNotExistAndFinish(activity);
	}

	@Override
	public void onRespond(Response response) {
		if (response.getBody().result.success) {
			UserInfoActivity.setUid(activity, response.getBody().userInfoRes.userinfo.uid);
			UserInfoActivity.runRequestUserInfo(activity);
		} else {
			UserInfoActivity.runShowNotExistAndFinish(activity);
		}
	}
}
