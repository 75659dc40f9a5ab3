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
		GuildManagerActivity.getBinder(activity).bind("groupinfo", AppServiceNames.group.getService(GroupService.class).getGroupInfo(GuildManagerActivity.getGid(activity), true));
		GuildManagerActivity.getBinder(activity).bind("members", AppServiceNames.groupMember.getService(GroupMemberService.class).getMemberData(GuildManagerActivity.getGid(activity)));
	}
}
