/*
 * Closes every dialog held by the user chat settings activity's dialog manager, then shows the
 * message_clear_suc string as a toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.UserChatSettingActivity;

public class UserChatClearMessagesTask implements Runnable{
    
    final UserChatSettingActivity activity;
    
    public UserChatClearMessagesTask(UserChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.getDialogManager().dismissAll();
		ToastUtils.showStringResource(R.string.message_clear_suc);		
    }

}
