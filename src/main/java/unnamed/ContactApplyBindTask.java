/*
 * Fills a contact-apply list item's binder from one notice, under "notice", "user" and "receive":
 * the notice itself, the user record for its sender id (xfrom), and that sender's receive model.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterContactApplyItem;

public class ContactApplyBindTask implements Runnable {
    final MainMessageCenterContactApplyItem item;
    final JMessageCenterNotice notice;

    public ContactApplyBindTask(MainMessageCenterContactApplyItem item, JMessageCenterNotice notice) {
        this.item = item;
        this.notice = notice;
    }

    @Override
    public void run() {
        // Each bind fetches the binder again through getBinder instead of holding it, and the
        // three keys are bound in the order shown.
        MainMessageCenterContactApplyItem.getBinder(item).bind("notice", notice);
        MainMessageCenterContactApplyItem.getBinder(item).bind("user", JUserInfo.info(Long.valueOf(notice.xfrom)));
        MainMessageCenterContactApplyItem.getBinder(item).bind("receive", ReceiveSpecificUserModel.forUser(Long.valueOf(notice.xfrom)));
    }
}
