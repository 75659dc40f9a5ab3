package unnamed;

import com.duowan.xgame.ui.guild.GuildApprovalSelectDialog;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

import protocol.GroupApprove;

public class GuildApprovalSelectListener implements GuildApprovalSelectDialog.OnApprovalSelectListener {

	final GuildManagerActivity activity;
	
	public GuildApprovalSelectListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(int id) {
		// Item 0 means no approval is needed. Any other id, not only 1, selects approval required.
		if (id == 0) {
			GuildManagerActivity.accessSetApprove(activity, GroupApprove.Needless);
		}else {
			GuildManagerActivity.accessSetApprove(activity, GroupApprove.NeedApprove);
		}
	}
}
