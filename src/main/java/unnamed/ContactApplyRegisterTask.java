package unnamed;

import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;

/**
 * Binds the contact application box (id 10001): its messages and user info, and asks for the
 * latest 10 applications.
 */
public class ContactApplyRegisterTask implements Runnable {
    final ContactApplyMessageListActivity activity;

    public ContactApplyRegisterTask(ContactApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ContactApplyMessageListActivity.accessBinder(activity).put("container", ChatMessageHelper.getUserChatList(10001L));
        ContactApplyMessageListActivity.accessBinder(activity).put("uinfo", JUserInfo.info(10001L));
        AppServiceNames.userMessage.get(UserMessageApi.class).syncTopN(10001L, 10, null);
    }
}
