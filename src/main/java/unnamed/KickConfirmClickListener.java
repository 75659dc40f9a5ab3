/*
 * Click handler for the kick dialog's confirm action; it passes the dialog it holds to
 * LiveRoomKickDialog.submitKick.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;

public class KickConfirmClickListener implements View.OnClickListener {
    final LiveRoomKickDialog dialog;

    public KickConfirmClickListener(LiveRoomKickDialog kickDialog) {
        dialog = kickDialog;
    }

    @Override
    public void onClick(View v) {
        LiveRoomKickDialog.submitKick(dialog);
    }
}
