/*
 * Turns a long press on chat text into an E_ChatItemLongClick event that carries the message and
 * is posted through EventCenter.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatContentText;

public class ChatContentTextLongClickListener implements View.OnLongClickListener {

    final ChatContentText text;

    public ChatContentTextLongClickListener(ChatContentText text) {
        this.text = text;
    }

    @Override
    public boolean onLongClick(View v) {
        EventCenter.post("E_ChatItemLongClick", ChatContentText.getMessage(text));
        // Always consumes the press, so no normal click follows it.
        return true;
    }

}
