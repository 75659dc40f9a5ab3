/*
 * Forwards a tap on the portrait of a live gift chat item to ChatItemLobbyLiveGift.showActions,
 * for the item given at construction.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemLobbyLiveGift;

public class LobbyLiveGiftPortraitClickListener implements View.OnClickListener {
    final ChatItemLobbyLiveGift item;

    public LobbyLiveGiftPortraitClickListener(ChatItemLobbyLiveGift item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ChatItemLobbyLiveGift.showActions(item);
    }
}
