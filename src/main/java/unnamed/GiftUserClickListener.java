/*
 * Forwards a click on a coloured span of a gift chat row, with the span's data unchanged, to that
 * row's handleUserClick.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemVideoLiveGift;

public class GiftUserClickListener implements ColorClickableSpan.OnSpanClickListener {
    final ChatItemVideoLiveGift item;

    public GiftUserClickListener(ChatItemVideoLiveGift item) {
        this.item = item;
    }

    @Override
    public void onClick(Object data) {
        ChatItemVideoLiveGift.handleUserClick(item, data);
    }
}
