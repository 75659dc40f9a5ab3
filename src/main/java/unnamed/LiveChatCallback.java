/*
 * Load-more hook for the chat list that posts LoadMoreTask with a delay of 100.
 */
package unnamed;

import com.duowan.xgame.ui.im.listview.ChatListView;

class LiveChatCallback implements ChatListView.LoadMoreCallback {
    final LiveRoomChatFragment fragment;

    LiveChatCallback(LiveRoomChatFragment f) {
        fragment = f;
    }

    @Override
    public boolean shouldLoadMore() {
        TaskScheduler.instance().postDelayed(1, new LoadMoreTask(this), 100);
        // Returns true on every call; LoadMoreTask later ends the loading state by calling
        // finishLoading.
        return true;
    }
}
