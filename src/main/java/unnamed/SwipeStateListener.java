/*
 * Swipe delegate for one list item that keeps the adapter's openItem in step. Opening closes the
 * previously recorded item and records this one, and closing clears the record only when it points
 * at the closed layout.
 */
package unnamed;

import com.duowan.xgame.ui.messagecenter.view.MainMessageCenterListItem;
import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

class SwipeStateListener implements SwipeItemLayout.Delegate {
    final MainMessageCenterListItem item;
    final MessageCenterAdapter adapter;
    SwipeStateListener(MessageCenterAdapter adapter, MainMessageCenterListItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onBGASwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout) {}

    @Override
    public void onBGASwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout) {
        if(adapter.openItem != null) {
            SwipeItemLayout openLayout = adapter.openItem.getSwipeLayout();
            if(openLayout != null)
                openLayout.closeWithAnim();
        }

        adapter.openItem = item;
    }

    @Override
    public void onBGASwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout) {
        // The identity check keeps a late close of an older layout, such as one closed by a newer
        // opening, from clearing the newer open item.
        if((adapter.openItem != null)
            && (adapter.openItem.getSwipeLayout() == swipeItemLayout))
            adapter.openItem = null;
    }
}
