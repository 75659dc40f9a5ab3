package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the info manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildMemberPanelToggleListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildMemberPanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.getInfoManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.getInfoManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.getInfoManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.getInfoManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.getInfoManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
