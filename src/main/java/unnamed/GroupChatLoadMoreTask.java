/*
 * Completes a group load-more request. If GroupMessageStore holds no messages for the group, it
 * marks the list as having no more data. It then ends the list's loading state.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;

class GroupChatLoadMoreTask implements Runnable {
    
    final GroupChatLoadMoreListener outer;
    
    GroupChatLoadMoreTask(GroupChatLoadMoreListener outer){
        this.outer = outer;
    }

    @Override
    public void run() {
        // Does nothing when the list view is null.
        if (GroupChatActivity.getListView(outer.activity) != null) {
            if (!AppServiceNames.groupMessage.get(GroupMessageStore.class).hasMessage(
                    GroupChatActivity.getGid(outer.activity))) {
                // no more data now
                GroupChatActivity.getListView(outer.activity).setHasNoMoreData();
            }
            // finishLoading runs whether or not more data remains.
            GroupChatActivity.getListView(outer.activity).finishLoading();
        }
    }
    
}
