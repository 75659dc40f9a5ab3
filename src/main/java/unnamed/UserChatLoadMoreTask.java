/*
 * Completes a user chat load-more request by asking UserMessageApi to load history for the chat's
 * user. If loadHistory returns false, the list is marked as having no more data, and loading is
 * finished either way.
 */
package unnamed;

import com.duowan.xgame.ui.im.UserChatActivity;

class UserChatLoadMoreTask implements Runnable {

    final UserChatLoadMoreListener outer;

    UserChatLoadMoreTask(UserChatLoadMoreListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        // When the list view is null, the whole step is skipped and loadHistory is never called.
        if (UserChatActivity.getListView(outer.activity) != null) {
            UserMessageApi m = AppServiceNames.userMessage.get(UserMessageApi.class);
            if (!m.loadHistory(UserChatActivity.getUid(outer.activity))) {
                // no more data now
                UserChatActivity.getListView(outer.activity).setHasNoMoreData();
            }
            UserChatActivity.getListView(outer.activity).finishLoading();
        }
    }

}
