/*
 * When run, clears every binding held by the group chat activity's binder.
 */
package unnamed;

import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatUnbindTask implements Runnable {
    final GroupChatActivity activity;

    public GroupChatUnbindTask(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GroupChatActivity.getBinder(activity).clearAll();
    }
}
