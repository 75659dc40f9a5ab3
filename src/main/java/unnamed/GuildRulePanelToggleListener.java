package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the gift manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildRulePanelToggleListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildRulePanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.accessGiftManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessGiftManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessGiftManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessGiftManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessGiftManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
