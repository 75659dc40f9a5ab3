package unnamed;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildDialogRunnable implements Runnable {
	
	final GuildManagerActivity activity;
	
	public GuildDialogRunnable(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Releases the bindings set up by GuildInfoLoader.
		GuildManagerActivity.accessBinder(activity).unbind();
	}
}
