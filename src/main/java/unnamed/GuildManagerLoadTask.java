/*
 * Runnable that builds the guild manager activity's views and then registers its group listener,
 * in that order.
 */
package unnamed;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildManagerLoadTask implements Runnable {

	final GuildManagerActivity activity;

	public GuildManagerLoadTask(GuildManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		GuildManagerActivity.accessInitViews(activity);
		GuildManagerActivity.accessRegisterGroupListener(activity);
	}
}
