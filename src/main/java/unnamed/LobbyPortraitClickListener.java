/*
 * Forwards a tap on the portrait of a live text chat item to
 * ChatItemLobbyLiveText.showActionDialog, for the item given at construction.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.chatitem.ChatItemLobbyLiveText;

public class LobbyPortraitClickListener implements View.OnClickListener {
    final ChatItemLobbyLiveText item;

    public LobbyPortraitClickListener(ChatItemLobbyLiveText item) {
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        ChatItemLobbyLiveText.showActionDialog(item);
    }
}
