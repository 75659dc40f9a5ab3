/*
 * Click handler that dismisses the kick dialog it was built with, without submitting the kick.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;

public class KickCancelClickListener implements View.OnClickListener {
    final LiveRoomKickDialog dialog;

    public KickCancelClickListener(LiveRoomKickDialog kickDialog) {
        dialog = kickDialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
