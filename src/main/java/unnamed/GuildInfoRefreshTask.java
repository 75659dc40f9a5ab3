package unnamed;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoRefreshTask implements Runnable {

	final GuildInfoActivity activity;

	public GuildInfoRefreshTask(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Runnable that tells the guild info binder to refresh.
		GuildInfoActivity.getBinder(activity).refresh();
	}
}
