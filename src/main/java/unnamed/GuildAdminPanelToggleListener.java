package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the member manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildAdminPanelToggleListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildAdminPanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.accessMemberManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessMemberManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessMemberManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessMemberManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessMemberManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
