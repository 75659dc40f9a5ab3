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
		if (GuildManagerActivity.accessRoomManagerListLayout(activity).getVisibility() == View.VISIBLE) {
			GuildManagerActivity.accessRoomManagerListLayout(activity).setVisibility(View.GONE);
			GuildManagerActivity.accessRoomManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow);
		}else {
			GuildManagerActivity.accessRoomManagerListLayout(activity).setVisibility(View.VISIBLE);
			GuildManagerActivity.accessRoomManagerLayoutArrow(activity).setImageResource(R.drawable.icon_guild_manager_arrow_down);
		}
	}
}
