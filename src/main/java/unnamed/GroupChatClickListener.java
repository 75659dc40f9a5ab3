/*
 * Handles a click on a group-chat list item by opening the group chat screen for the group id in
 * the item's notice, with the item's context cast to Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.im.GroupChatActivity;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGroupChatItem;

public class GroupChatClickListener implements View.OnClickListener {
    final MainMessageCenterGroupChatItem item;

    public GroupChatClickListener(MainMessageCenterGroupChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // Without a notice there is no group id, so the click is ignored.
        if(MainMessageCenterGroupChatItem.getNotice(item) != null) {
            GroupChatActivity.goGroupChatActivity(
                    (Activity) item.getContext(), Long.valueOf(MainMessageCenterGroupChatItem.getNotice(item).xfrom));
        }
    }
}
