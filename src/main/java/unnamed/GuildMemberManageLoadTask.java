/*
 * Loads data for the member management header into its binder under three keys: the group info,
 * the manager list and the current user's membership in the group.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.guild.view.GuildMemberManageHeader;

public class GuildMemberManageLoadTask implements Runnable
{

    final GuildMemberManageHeader header;

    public GuildMemberManageLoadTask(GuildMemberManageHeader header)
    {
        this.header = header;
    }

    @Override
    public void run()
    {
        JGroupInfo info = AppServiceNames.group.getService(GroupService.class).getGroupInfo(GuildMemberManageHeader.getGid(header), true);
        GuildMemberManageHeader.getBinder(header).bind("groupinfo", info);

        GuildMemberManageHeader.getBinder(header).bind("groupManagerList", ModuleKeys.groupMemberService.get());

        // The member entry pairs the header's gid with the logged-in user's uid, which gives that
        // user's own membership record.
        GuildMemberManageHeader.getBinder(header).bind("member", JGroupMember.info(GuildMemberManageHeader.getGid(header), UserInfo2.getUid()));
    }
}
