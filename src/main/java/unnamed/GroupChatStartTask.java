/*
 * Runnable whose run calls GroupChatActivity.callRelease on the held activity.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatStartTask implements Runnable{

    final GroupChatActivity activity;
    
    public GroupChatStartTask(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupChatActivity.callRelease(activity);
    }

}
