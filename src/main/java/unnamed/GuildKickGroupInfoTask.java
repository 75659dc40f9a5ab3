package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildKick;

/**
 * Binds the row to the guild it was removed from, and asks for the guild's info.
 */
public class GuildKickGroupInfoTask implements Runnable {
    final ChatItemGuildKick item;
    final long gid;

    public GuildKickGroupInfoTask(ChatItemGuildKick item, long gid) {
        this.item = item;
        this.gid = gid;
    }

    @Override
    public void run() {
        ChatItemGuildKick.getBinder(item).bind("groupinfo", JGroupInfo.info(gid));
        AppServiceNames.group.get(GroupService.class).getGroupInfo(gid, true);
    }
}
