/*
 * Saves group binding changes on click: with no pending add or delete ids it only closes the
 * screen; otherwise it shows a loading dialog and passes both id collections to the group manager,
 * whose reply GuildGroupBindSaveCallback handles.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGroupBindActivity;

public class GuildGroupBindSaveClickListener implements View.OnClickListener {

	final GuildGroupBindActivity activity;

	public GuildGroupBindSaveClickListener(GuildGroupBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (GuildGroupBindActivity.getAddGroupIds(activity).size() <= 0 && GuildGroupBindActivity.getDeleteGroupIds(activity).size() <= 0) {
			activity.finish();
			return;
		}

		activity.getDialogManager().showLoading(activity.getString(R.string.saving_data_please_wait), false);

		AppServiceNames.group.get(GroupManager.class).updateTeamGroups(GuildGroupBindActivity.getAddGroupIds(activity),
				GuildGroupBindActivity.getDeleteGroupIds(activity), new GuildGroupBindSaveCallback(this));
	}
}
