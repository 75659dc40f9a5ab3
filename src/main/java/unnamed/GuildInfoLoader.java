package unnamed;

import com.duowan.xgame.ui.guild.GuildManagerActivity;

public class GuildInfoLoader implements Runnable {

	final GuildManagerActivity activity;
	
	public GuildInfoLoader(GuildManagerActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// Binds the group info and member holders for this gid. GuildDialogRunnable undoes this on
		// the same binder.
		GuildManagerActivity.accessBinder(activity).bind("groupinfo", AppServiceNames.group.getService(GroupService.class).getGroupInfo(GuildManagerActivity.accessGid(activity), true));
		GuildManagerActivity.accessBinder(activity).bind("members", AppServiceNames.groupMember.getService(GroupMemberService.class).getMemberData(GuildManagerActivity.accessGid(activity)));
	}
}
