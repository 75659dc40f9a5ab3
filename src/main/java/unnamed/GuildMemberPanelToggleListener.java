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
		if (GuildManagerActivity.accessInfoManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessInfoManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessInfoManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessInfoManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessInfoManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
