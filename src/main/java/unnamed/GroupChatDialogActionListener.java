/*
 * Handles choices from the action dialog for group chat messages. Action id 1 copies the message;
 * every other id is ignored.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.GroupChatActivity;

public class GroupChatDialogActionListener implements CommonActionDialog.OnActionClickListener{
    
    final GroupChatActivity activity;
    
    public GroupChatDialogActionListener(GroupChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem item, Object data) {
        switch(item.id) {
        case 1:
            // data must be a JMessage, or Class.cast throws ClassCastException.
            GroupChatActivity.copyMessage(activity, JMessage.class.cast(data));
            break;
        default:
            break;
        }
    }

}
