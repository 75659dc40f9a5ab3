package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Click handler that hands the destroy request to GuildManagerActivity.callRequestDestroyGuild.
 */
public class GuildDestroyClickListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildDestroyClickListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		GuildManagerActivity.accessRequestDestroyGuild(activity);
	}
}
