/*
 * Handles choices from the action dialog for user chat messages. Id 1 copies the message's text
 * through UserChatActivity.copyMessageTextFor; other ids do nothing.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.UserChatActivity;

public class UserChatDialogActionListener implements CommonActionDialog.OnActionClickListener{
    
    final UserChatActivity activity;
    
    public UserChatDialogActionListener(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem item, Object data) {
        switch (item.id) {
            case 1:
                // data must be a JMessage, or this cast throws ClassCastException.
                UserChatActivity.copyMessageTextFor(activity, (JMessage) data);
                break;
            default:
                break;
        }        
    }

}
