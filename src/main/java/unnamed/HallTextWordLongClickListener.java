package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * A long press on a hall message offers its actions; the second argument tells whether it is
 * the user's own message.
 */
public class HallTextWordLongClickListener implements View.OnLongClickListener {
    final ChatItemView item;

    public HallTextWordLongClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v) {
        if (item.mMessage == null) {
            return false;
        }
        EventCenter.post("E_ChatItemLongClick", item.mMessage, item.mMessage.uid() == UserSession.getMyUid());
        return true;
    }
}
