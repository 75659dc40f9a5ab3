package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemView;

/**
 * A click on a sender's name in the chat hall mentions the sender in the input bar.
 */
public class HallVoiceNameClickListener implements View.OnClickListener {
    final ChatItemView item;

    public HallVoiceNameClickListener(ChatItemView item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (item.mMessage != null) {
            EventCenter.post("E_AddUserHyperLink", item.mMessage);
        }
    }
}
