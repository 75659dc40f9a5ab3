/*
 * Maps the item picked in the user info screen's more menu to an action. Id 0 asks to remove the
 * contact, 1 and 2 forbid and unforbid the uid, 3 and 4 call runForbidMac and runUnforbidMac, and
 * other ids do nothing.
 */
package unnamed;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

class UserInfoMoreActionCallback implements CommonActionDialog.OnActionClickListener {
	
	final UserInfoMoreClickListener parent;

	UserInfoMoreActionCallback(UserInfoMoreClickListener par) {
		this.parent = par;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem action, Object object) {

		switch (action.id) {
		case 0:
			UserInfoActivity.runShowRemoveContactDialog(this.parent.activity);
			break;
		case 1:
			UserInfoActivity.runForbidUid(parent.activity);
			break;
		case 2:
			UserInfoActivity.runUnforbidUid(parent.activity);
			break;
		case 3:
			UserInfoActivity.runForbidMac(parent.activity);
			break;
		case 4:
			UserInfoActivity.runUnforbidMac(parent.activity);
			break;
		default:
			break;
		}

	}

}
