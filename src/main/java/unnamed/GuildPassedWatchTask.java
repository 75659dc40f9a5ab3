package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildPassed;

/**
 * Binds the row to the guild it joined, and asks for the guild's info.
 */
public class GuildPassedWatchTask implements Runnable {
    final ChatItemGuildPassed item;
    final long gid;

    public GuildPassedWatchTask(ChatItemGuildPassed item, long gid) {
        this.item = item;
        this.gid = gid;
    }

    @Override
    public void run() {
        ChatItemGuildPassed.getBinder(item).bind("groupinfo", JGroupInfo.info(gid));
        AppServiceNames.group.get(GroupService.class).getGroupInfo(gid, true);
    }
}
