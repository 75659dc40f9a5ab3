/*
 * Forwards a click on a span in a live-video text chat item to that item's user-click handling,
 * passing the span's data along.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemVideoLiveText;

public class TextUserClickListener implements ColorClickableSpan.OnSpanClickListener {
    final ChatItemVideoLiveText item;

    public TextUserClickListener(ChatItemVideoLiveText item) {
        this.item = item;
    }

    @Override
    public void onClick(Object data) {
        ChatItemVideoLiveText.handleUserClick(item, data);
    }
}
