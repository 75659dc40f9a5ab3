/*
 * Forwards a clicked name span's data, together with its live text chat item, to
 * ChatItemLobbyLiveText.handleUserNameClick.
 */
package unnamed;

import com.duowan.xgame.ui.im.chatitem.ChatItemLobbyLiveText;

public class LobbyUserNameClickListener implements ColorClickableSpan.OnSpanClickListener {
    final ChatItemLobbyLiveText item;

    public LobbyUserNameClickListener(ChatItemLobbyLiveText item) {
        this.item = item;
    }

    @Override
    public void onClick(Object data) {
        ChatItemLobbyLiveText.handleUserNameClick(item, data);
    }
}
