/*
 * Handles the avatar source menu of the profile edit screen. Action id 0 opens the image crop
 * screen and id 1 starts taking a photo; any other id does nothing.
 */
package unnamed;

import com.duowan.xgame.ui.Album.CropImageActivity;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

public class AvatarPickCallback implements CommonActionDialog.OnActionClickListener {
	
	final UserInfoEditActivity activity;

	public AvatarPickCallback(UserInfoEditActivity act) {
		activity = act;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem action, Object object) {
		switch (action.id) {
		case 0:
			CropImageActivity.gotoCropImageActivity(activity);
			break;
		case 1:
			UserInfoEditActivity.callTakePhoto(activity);
			break;
		default:
			break;
		}
	}

}
