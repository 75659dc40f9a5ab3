/*
 * Opens the sex choice dialog. Each click builds a new CommonActionDialog with the items from
 * callBuildSexItems, and GenderPickCallback receives the chosen item.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.user.UserInfoEditActivity;

/**
 * 性别选择监听器
 */
public class GenderPickClickListener implements View.OnClickListener {

	final UserInfoEditActivity activity;
	
	public GenderPickClickListener(UserInfoEditActivity act) {
		activity = act;
	}
	
	@Override
	public void onClick(View v) {
		CommonActionDialog dialog = new CommonActionDialog(activity, new GenderPickCallback(this));
		dialog.show(UserInfoEditActivity.callBuildSexItems(activity));
	}

}
