/*
 * Binds a group-chat item's binder to one notice under "notice", and to the group record looked up
 * from that notice's xfrom under "group".
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGroupChatItem;

public class GroupChatBindTask implements Runnable {
    final MainMessageCenterGroupChatItem item;
    final JMessageCenterNotice notice;

    public GroupChatBindTask(MainMessageCenterGroupChatItem item, JMessageCenterNotice notice) {
        this.item = item;
        this.notice = notice;
    }

    @Override
    public void run() {
        MainMessageCenterGroupChatItem.getBinder(item).bind("notice", notice);
        // For these notices xfrom is used as the group id passed to JGroupInfo.info.
        MainMessageCenterGroupChatItem.getBinder(item).bind("group", JGroupInfo.info(Long.valueOf(notice.xfrom)));
    }
}
