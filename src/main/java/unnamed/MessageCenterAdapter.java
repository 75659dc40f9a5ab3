/*
 * Maps each notice to one of five list item classes and keeps the last item whose swipe layout
 * opened. Each created holder's swipe layout gets a SwipeStateListener, which closes the
 * previously recorded item and records the new one. closeOpenItem lets the scroll listener close
 * it.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.duowan.xgame.module.datacenter.tables.JMessageCenterNotice;
import com.duowan.xgame.module.messagecenter.MessageCenterModuleData;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterContactApplyItem;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGroupChatItem;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterGuildApplyItem;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterListItem;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUnknownItem;
import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterUserChatItem;
import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class MessageCenterAdapter extends BaseItemAdapter {
    /**
     * Set and cleared only by SwipeStateListener; null when no item is recorded as open.
     */
    MainMessageCenterListItem openItem;

    public MessageCenterAdapter() {
        // getItemViewType returns values 0 to 4, one for each class listed here.
        super(
                MainMessageCenterGroupChatItem.class,
                MainMessageCenterUserChatItem.class,
                MainMessageCenterGuildApplyItem.class,
                MainMessageCenterContactApplyItem.class,
                MainMessageCenterUnknownItem.class
        );
    }


    @Override
    public ItemViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The cast assumes every registered class is a MainMessageCenterListItem; a class that is
        // not would fail here.
        ItemViewHolder itemViewHolder = super.createItemViewHolder(parent, viewType);
        MainMessageCenterListItem item = (MainMessageCenterListItem) itemViewHolder.getView();

        SwipeItemLayout swipeLayout = item.getSwipeLayout();
        // Items without a swipe layout get no delegate, so they never become openItem.
        if(swipeLayout != null)
            swipeLayout.setDelegate(new SwipeStateListener(this, item));

        return itemViewHolder;
    }

    /**
     * Only starts the close animation; openItem is cleared later, in the delegate's closed
     * callback, when the layouts match.
     */
    public void closeOpenItem() {
        if(openItem != null) {
            SwipeItemLayout swipeLayout = openItem.getSwipeLayout();
            if(swipeLayout != null)
                swipeLayout.closeWithAnim();
        }
    }

    @Override
    public void bindItemView(View itemView, int position) {
        ((MainMessageCenterListItem) itemView).update(position, (JMessageCenterNotice) getItem(position));
    }

    /**
     * The type comes from the format prefix and the sender id. User notices from 10002 give 2,
     * from 10001 give 3, and from other senders 1. Group notices give 4 when GuildUtils marks the
     * group special and 0 otherwise. Any other format gives 4. A user notice with xfrom 10001, for
     * example, maps to 3.
     */
    @Override
    public int getItemViewType(int position) {
        JMessageCenterNotice notice = (JMessageCenterNotice) getItem(position);
        long from = Long.valueOf(notice.xfrom);

        int type = 0;
        switch (MessageCenterModuleData.MessageNoticeKeyFormat.fromPrefix(notice.xformat)) {
            case user:
                if(from == 10002L) {
                    type = 2;
                } else if(from == 10001L) {
                    type = 3;
                } else {
                    type = 1;
                }
                break;

            case group:
                if(GuildUtils.isSpecialGroup(from)) {
                    type = 4;
                } else {
                    type = 0;
                }
                break;

            default:
                type = 4;
                break;
        }

        return type;
    }
}
