/*
 * Saves the group's game additions and removals on click: with both id lists empty it just closes
 * the screen; otherwise it shows a loading dialog and sends both lists with the group id to the
 * game service.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

import java.util.List;

public class GuildGameSettingSaveListener implements View.OnClickListener {

	final GuildGameSettingActivity activity;

	public GuildGameSettingSaveListener(GuildGameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		List<Integer> addGameIdList = GuildGameSettingActivity.getAddGameIdList(activity);
		List<Integer> removeGameIdList = GuildGameSettingActivity.getRemoveGameIdList(activity);
		// Sizes below 1 mean nothing changed, so no request is sent.
		if (addGameIdList.size() <= 0 && removeGameIdList.size() <= 0) {
			activity.finish();
			return;
		}

		activity.getDialogManager().showLoading(activity.getString(R.string.saving_data_please_wait), false);

		AppServiceNames.game.get(GameService.class).modifyGroupGames(GuildGameSettingActivity.getGid(activity),
				addGameIdList, removeGameIdList, new GuildGameSettingSaveCallback(this));
	}
}
