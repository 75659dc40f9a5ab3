package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Click handler that hides the dialog held by the activity's dialog manager.
 */
public class GuildDialogHideListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildDialogHideListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		activity.getDialogManager().hideDialog();
	}
}
