/*
 * Applies the sex chosen in the dialog opened by GenderPickClickListener. Action id 0 maps to
 * SexType.Male and id 1 to SexType.Female; other ids are ignored. The edit activity is reached
 * through the parent listener.
 */
package unnamed;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

import protocol.SexType;

class GenderPickCallback implements CommonActionDialog.OnActionClickListener {

	final GenderPickClickListener parent;

	GenderPickCallback(GenderPickClickListener par) {
		parent = par;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem action, Object object) {
		switch (action.id) {
		case 0:
			UserInfoEditActivity.callApplySex(parent.activity, SexType.Male);
			break;
		case 1:
			UserInfoEditActivity.callApplySex(parent.activity, SexType.Female);
			break;
		default:
			break;
		}

	}

}
