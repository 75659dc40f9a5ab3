/*
 * Fills a user-chat list item's binder from one notice, under "notice", "user" and "receive": the
 * notice, the user record for its sender id (xfrom), and that sender's receive model.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUserChatItem;

public class UserChatBindTask implements Runnable {
    final MainMessageCenterUserChatItem item;
    final JMessageCenterNotice notice;

    public UserChatBindTask(MainMessageCenterUserChatItem item, JMessageCenterNotice notice) {
        this.item = item;
        this.notice = notice;
    }

    @Override
    public void run() {
        // The binder is fetched again through getBinderOf for each bind, and the keys are bound in
        // the order shown.
        MainMessageCenterUserChatItem.getBinderOf(item).bind("notice", notice);
        MainMessageCenterUserChatItem.getBinderOf(item).bind("user", JUserInfo.info(Long.valueOf(notice.xfrom)));
        MainMessageCenterUserChatItem.getBinderOf(item).bind("receive", ReceiveSpecificUserModel.forUser(Long.valueOf(notice.xfrom)));
    }
}
