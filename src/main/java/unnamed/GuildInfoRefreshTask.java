package unnamed;

import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoRefreshTask implements Runnable {

	final GuildInfoActivity activity;

	public GuildInfoRefreshTask(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Posted when the screen closes: drops the guild info binder's bindings.
		GuildInfoActivity.getBinder(activity).unbindAll();
	}
}
