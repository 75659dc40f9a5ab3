/*
 * Routes a choice from a chat hall message's action dialog to the activity. Id 1 copies and id 2
 * deletes the message passed as the dialog's extra; any other id does nothing.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.ChatHallActivity;

public class ChatHallMessageActionListener implements CommonActionDialog.OnActionClickListener {
    final ChatHallActivity activity;

    public ChatHallMessageActionListener(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object extra) {
        switch (action.id) {
            case 1:
                // The extra must be the JMessage the dialog was opened for, or the cast throws.
                // The ids match the copy and delete items in ChatMessageActions.
                ChatHallActivity.accessCopyMessage(activity, (JMessage) extra);
                break;
            case 2:
                ChatHallActivity.accessDeleteMessage(activity, (JMessage) extra);
                break;
            default:
                break;
        }
    }
}
