/*
 * Fills the guild info activity's binder with the data its views show, under the keys groupinfo,
 * groupdata, members and uinfo, and then asks the group service to join the group with no
 * callback.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.guild.GuildInfoActivity;

public class GuildInfoDataLoader implements Runnable {

	final GuildInfoActivity activity;

	public GuildInfoDataLoader(GuildInfoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		JGroupInfo group = AppServiceNames.group.get(GroupService.class).getGroupInfo(GuildInfoActivity.getGid(activity), true);
		GuildInfoActivity.getBinder(activity).put("groupinfo", group);

		// Uses gid from the fetched group, so getGroupInfo must return a non-null group for this
		// to continue.
		JGroupData groupData = JGroupData.info(group.gid);
		GuildInfoActivity.getBinder(activity).put("groupdata", groupData);

		GuildInfoActivity.getBinder(activity).put("members", AppServiceNames.groupMember.get(GroupMemberService.class).getMemberData(
				GuildInfoActivity.getGid(activity)));

		JUserInfo user = JUserInfo.info(UserSession.getUid());
		GuildInfoActivity.getBinder(activity).put("uinfo", user);

		AppServiceNames.group.get(GroupService.class).joinGroup(GuildInfoActivity.getGid(activity), null);
	}
}
