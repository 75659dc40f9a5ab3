/*
 * Runnable that first builds the group-binding activity's views and then requests its group list,
 * so the request starts only after the views exist.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildGroupBindActivity;

public class GuildGroupBindLoadTask implements Runnable {

	final GuildGroupBindActivity activity;

	public GuildGroupBindLoadTask(GuildGroupBindActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GuildGroupBindActivity.initViewsFor(activity);

		GuildGroupBindActivity.requestGroupListFor(activity);
	}
}
