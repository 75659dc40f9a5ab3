/*
 * Forwards a click on a name span in a live gift chat item, with the span's data, to
 * ChatItemLobbyLiveGift.onNameClicked for that item.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemLobbyLiveGift;

public class LobbyLiveGiftSpanClickListener implements ColorClickableSpan.OnSpanClickListener {
    final ChatItemLobbyLiveGift item;

    public LobbyLiveGiftSpanClickListener(ChatItemLobbyLiveGift item) {
        this.item = item;
    }

    @Override
    public void onClick(Object data) {
        ChatItemLobbyLiveGift.onNameClicked(item, data);
    }
}
