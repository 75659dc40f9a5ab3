/*
 * Handles a click on a user-chat list item: it pushes a chat for the notice's sender id, opens the
 * user chat screen with the item's context cast to Activity, and reports a click event.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUserChatItem;

public class UserChatClickListener implements View.OnClickListener {
    final MainMessageCenterUserChatItem item;

    public UserChatClickListener(MainMessageCenterUserChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        JMessageCenterNotice notice = MainMessageCenterUserChatItem.getNotice(item);
        // Without a notice there is no sender id, so the click is ignored.
        if(notice != null) {
            long uid = Long.valueOf(notice.xfrom);
            ChatMessageHelper.pushUserChat(Long.valueOf(uid));
            UserChatActivity.gotoUserChatActivity((Activity) item.getContext(), uid);

            // Sender id 10000 is reported as "click_system_broadcast"; every other id as
            // "click_messagecenter_user_chat".
            if(uid == 10000L)
                StatReporter.reportSimpleEvent("click_system_broadcast");
            else
                StatReporter.reportSimpleEvent("click_messagecenter_user_chat");
        }
    }
}
