package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Toggles the room manager list. Visible becomes gone; anything else, gone or invisible, becomes
 * visible. The arrow points down while the list is open.
 */
public class GuildNoticePanelToggleListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildNoticePanelToggleListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		if (GuildManagerActivity.getRoomManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.getRoomManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.getRoomManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.getRoomManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.getRoomManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
