package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the game manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildSettingPanelToggleListener implements View.OnClickListener {
	
	final GuildManagerActivity activity;
	
	public GuildSettingPanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.accessGameManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessGameManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessGameManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessGameManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessGameManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
