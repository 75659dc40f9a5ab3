/*
 * Runnable that sets up the guild info activity's views through its static callInitViews helper.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoLoadTask implements Runnable {

	final GuildInfoActivity activity;

	public GuildInfoLoadTask(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GuildInfoActivity.callInitViews(activity);
	}
}
