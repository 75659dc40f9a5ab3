/*
 * Handles a click tied to a group-chat item's swipe layout: it closes that layout with animation,
 * then asks the message-center service to remove the item's notice tree.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGroupChatItem;

public class GroupChatSwipeClickListener implements View.OnClickListener {
    final MainMessageCenterGroupChatItem item;

    public GroupChatSwipeClickListener(MainMessageCenterGroupChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The layout is closed even when there is no notice to remove.
        MainMessageCenterGroupChatItem.getSwipeLayoutOf(item).closeWithAnim();

        if(MainMessageCenterGroupChatItem.getNotice(item) != null) {
            AppServiceNames.messageCenter.get(MessageNoticeCallback.class)
                .removeNoticeTree(MainMessageCenterGroupChatItem.getNotice(item));
        }
    }
}
