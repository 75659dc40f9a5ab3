/*
 * Click handler for the chat fragment's gift button. It opens GiftBoardDialog for the fragment's
 * group, aimed at the group's baby user.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

class GiftButtonListener implements View.OnClickListener {
    final LiveRoomChatFragment fragment;

    GiftButtonListener(LiveRoomChatFragment f) {
        fragment = f;
    }

    @Override
    public void onClick(View v) {
        JUserInfo baby = JGroupInfo.info(fragment.groupId).baby;
        // Falls back to uid 0 when the group has no baby user, so the dialog still opens.
        long babyUid = baby != null ? baby.uid : 0;
        GiftBoardDialog.show(fragment.getContext(), fragment.groupId, babyUid, new GiftDialogCallback(this));
    }
}
