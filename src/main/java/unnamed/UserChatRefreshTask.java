/*
 * Runnable that calls UserChatActivity.loadUserInfoFor on the held activity when it runs.
 */
package unnamed;

import com.duowan.xgame.ui.im.UserChatActivity;

public class UserChatRefreshTask implements Runnable{
    
    final UserChatActivity activity;
    
    public UserChatRefreshTask(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserChatActivity.loadUserInfoFor(activity);     
    }

}
