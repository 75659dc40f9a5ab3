/*
 * Closes the game-setting screen on click, first clearing the static GuildGameManageInfo.CACHE and
 * then finishing the activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSettingCloseListener implements View.OnClickListener {

	final GuildGameSettingActivity activity;

	public GuildGameSettingCloseListener(GuildGameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		GuildGameManageInfo.CACHE.clear();
		activity.finish();
	}
}
