/*
 * Answers the user chat list's load-more request by posting a UserChatLoadMoreTask to
 * TaskScheduler with 100L. It returns true at once, and the task finishes the loading later.
 */
package unnamed;

import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.im.listview.ChatListView;

public class UserChatLoadMoreListener implements ChatListView.LoadMoreCallback {

    final UserChatActivity activity;

    public UserChatLoadMoreListener(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean shouldLoadMore() {
        // ensure load more later
        TaskScheduler.getInstance().post(1, new UserChatLoadMoreTask(this),
                100L);
        return true;
    }

}
