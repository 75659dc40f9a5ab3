package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

/**
 * Click handler that closes the approval choice dialog without saving anything.
 */
public class GuildApprovalDialogCloseListener implements View.OnClickListener {
	
	final GuildManagerActivity activity;
	
	public GuildApprovalDialogCloseListener(GuildManagerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.dismissGuildApprovalSelectDialog();
	}
}
