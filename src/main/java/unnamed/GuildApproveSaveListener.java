package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildManagerActivity;

import protocol.GroupInfo;

public class GuildApproveSaveListener implements View.OnClickListener {

	final GuildManagerActivity activity;
	
	public GuildApproveSaveListener(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) {
		// Loading is shown here and dismissed by GuildApproveSaveCallback on either response or
		// timeout.
		activity.getDialogManager().showLoading(activity.getString(R.string.modifying_guild_approve_please_wait), false);
		// Sends only gid and approve, the latter taken from the activity's current selection.
		GroupInfo groupInfo = new GroupInfo.Builder().gid(GuildManagerActivity.accessGid(activity)).approve(GuildManagerActivity.accessApprove(activity)).build();
		AppServiceNames.group.getService(GroupService.class).updateGroup(groupInfo, new GuildApproveSaveCallback(this));
	}
}
