/*
 * Acts on a choice from the action dialog of a live text chat item. The dialog passes the tapped
 * message as extra, and the action's id chooses between opening the sender's profile and showing a
 * kick dialog for the sender in that message's room; other ids do nothing.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.im.chatitem.ChatItemLobbyLiveText;
import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;
import com.duowan.xgame.ui.user.UserInfoActivity;

/**
 * The sender actions of a live room message: view the sender's profile, or kick the sender out
 * of the room for a while.
 */
public class LobbyActionListener implements CommonActionDialog.OnActionClickListener {
    final ChatItemLobbyLiveText item;

    public LobbyActionListener(ChatItemLobbyLiveText item) {
        this.item = item;
    }

    @Override
    public void onClicked(CommonActionDialog.ActionItem action, Object extra) {
        // A null extra ends the call; an extra of any other type would throw ClassCastException
        // here.
        JMessage message = (JMessage) extra;
        if (message == null) {
            return;
        }
        if (action.id == SeatActions.checkUserInfo.id) {
            // Starting the profile page needs an Activity, so with any other context this action
            // does nothing.
            if (item.getContext() instanceof Activity) {
                UserInfoActivity.goUserInfo((Activity) item.getContext(), message.uid());
            }
        } else if (action.id == SeatActions.kickoffLiveroom.id) {
            new LiveRoomKickDialog(item.getContext(), message.peerId(), message.uid()).show();
        }
    }
}
