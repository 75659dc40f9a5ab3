/*
 * Reads the view's current message at click time rather than at construction, and routes it by
 * message kind to either the user message or the group message service.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.chatitem.ChatFailedStateView;

/**
 * A click on the failed mark sends the message again, through the store of its chat.
 */
public class FailedStateClickListener implements View.OnClickListener {
    final ChatFailedStateView view;

    public FailedStateClickListener(ChatFailedStateView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        JMessage message = ChatFailedStateView.getMessage(view);
        // Only send state 2 goes on; a null message or any other state makes the click do nothing.
        if (message == null || message.getSendState() != 2) {
            return;
        }
        if (message.isUserMsg()) {
            AppServiceNames.userMessage.get(UserMessageApi.class).sendMessage(message);
        } else {
            // Group messages go through the store's saveMessage rather than a send call.
            AppServiceNames.groupMessage.get(GroupMessageStore.class).saveMessage(message);
        }
    }
}
