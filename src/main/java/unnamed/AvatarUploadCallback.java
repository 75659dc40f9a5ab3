/*
 * Finishes an avatar upload. On failure it shows a toast and hides the loading indicator. On
 * success it puts the URL built from ser and path into the user info builder and commits it,
 * leaving the loading indicator up here.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class AvatarUploadCallback implements MediaCallbacks.SnapshotCallback {
		
		final UserInfoEditActivity activity;

		public AvatarUploadCallback(UserInfoEditActivity act) {
			activity = act;
		}

		@Override
		public void onResult(boolean success, String path, String ser) {
			if (!success) {
				ToastUtils.showStringResource(R.string.upload_image_fail);
				activity.getDialogManager().hideLoading();
			} else {
				UserInfoEditActivity.getUserInfoBuilder(activity).logourl(MediaApi.buildUrl(ser,
						path));
				UserInfoEditActivity.callCommitUserInfo(activity);
			}
		}

	}
