package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.im.chatitem.ChatPortraitView;

/**
 * A long press on a sender's portrait mentions the sender in the input bar.
 */
public class PortraitLongClickListener implements View.OnLongClickListener {
    final ChatPortraitView view;

    public PortraitLongClickListener(ChatPortraitView view) {
        this.view = view;
    }

    @Override
    public boolean onLongClick(View v) {
        JMessage message = ChatPortraitView.getMessage(view);
        if (message == null) {
            return false;
        }
        EventCenter.post("E_AddUserHyperLink", message);
        return true;
    }
}
