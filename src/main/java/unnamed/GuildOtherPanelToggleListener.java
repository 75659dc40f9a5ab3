package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the group manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildOtherPanelToggleListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildOtherPanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.accessGroupManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessGroupManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessGroupManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessGroupManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessGroupManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
