/*
 * Runnable that asks the game-setting activity's binder to reload; it holds only the activity and
 * does nothing else.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildGameSettingActivity;

public class GuildGameSettingReloadTask implements Runnable {

	final GuildGameSettingActivity activity;

	public GuildGameSettingReloadTask(GuildGameSettingActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GuildGameSettingActivity.getBinder(activity).reload();
	}
}
