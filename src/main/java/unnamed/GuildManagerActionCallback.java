/*
 * Handles the action dialog on the guild manager screen: item id 0 opens the crop image flow, id 1
 * launches the camera through the activity, and any other id is ignored.
 */
package unnamed;

import com.duowan.xgame.ui.Album.CropImageActivity;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildManagerActionCallback implements CommonActionDialog.OnActionClickListener {

	final GuildManagerActivity activity;

	public GuildManagerActionCallback(GuildManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClicked(CommonActionDialog.ActionItem actionItem, Object extraParam) {
		switch (actionItem.id) {
		case 0:
			CropImageActivity.gotoCropImageActivity(activity);
			break;
		case 1:
			GuildManagerActivity.accessLaunchCamera(activity);
			break;
		default:
			break;
		}
	}
}
