/*
 * Fills a guild-apply list item's binder from one notice, under "notice", "user" and "receive":
 * the notice, the user record for its sender id (xfrom), and that sender's receive model.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGuildApplyItem;

public class GuildApplyBindTask implements Runnable {
    final MainMessageCenterGuildApplyItem item;
    final JMessageCenterNotice notice;

    public GuildApplyBindTask(MainMessageCenterGuildApplyItem item, JMessageCenterNotice notice) {
        this.item = item;
        this.notice = notice;
    }

    @Override
    public void run() {
        // The binder is fetched again through getBinder for each bind, and the keys are bound in
        // the order shown.
        MainMessageCenterGuildApplyItem.getBinder(item).bind("notice", notice);
        MainMessageCenterGuildApplyItem.getBinder(item).bind("user", JUserInfo.info(Long.valueOf(notice.xfrom)));
        MainMessageCenterGuildApplyItem.getBinder(item).bind("receive", ReceiveSpecificUserModel.forUser(Long.valueOf(notice.xfrom)));
    }
}
