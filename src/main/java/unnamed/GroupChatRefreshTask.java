/*
 * Runnable that calls GroupChatActivity.callInitViews on the held activity when it runs.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatRefreshTask implements Runnable{
    
    final GroupChatActivity activity;
    
    public GroupChatRefreshTask(GroupChatActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupChatActivity.callInitViews(activity);
    }

}
