/*
 * Answers the chat list's load-more request by posting a GroupChatLoadMoreTask to TaskScheduler
 * with 100L. It reports true at once.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;
import com.duowan.xgame.ui.im.listview.ChatListView;

public class GroupChatLoadMoreListener implements ChatListView.LoadMoreCallback{
    
    final GroupChatActivity activity;
    
    public GroupChatLoadMoreListener(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public boolean shouldLoadMore() {
        TaskScheduler.getInstance().post(1, new GroupChatLoadMoreTask(this), 100L);
        // Returns before the task runs; the task later ends the list's loading state.
        return true;
    }

}
