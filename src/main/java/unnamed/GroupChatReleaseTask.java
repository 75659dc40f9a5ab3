/*
 * Runnable that unbinds the group chat activity's binder and then passes the activity to
 * LogHelper.logError.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatReleaseTask implements Runnable{
    
    final GroupChatActivity activity;

    public GroupChatReleaseTask(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupChatActivity.getBinder(activity).unbind();
        LogHelper.logError(activity);
    }

}
