/*
 * Handles a click tied to a user-chat item's swipe layout: it closes that layout with animation,
 * then asks the message-center service to remove the item's notice tree.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUserChatItem;

public class UserChatSwipeClickListener implements View.OnClickListener {
    final MainMessageCenterUserChatItem item;

    public UserChatSwipeClickListener(MainMessageCenterUserChatItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        // The layout is closed even when the item has no notice to remove.
        MainMessageCenterUserChatItem.getSwipeLayoutOf(item).closeWithAnim();

        if(MainMessageCenterUserChatItem.getNotice(item) != null) {
            AppServiceNames.messageCenter.get(MessageNoticeCallback.class)
                .removeNoticeTree(MainMessageCenterUserChatItem.getNotice(item));
        }
    }
}
