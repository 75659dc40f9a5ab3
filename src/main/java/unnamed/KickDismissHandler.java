/*
 * Dismiss listener for the kick dialog that clears its context and hides its progress dialog.
 * These are the same steps KickCancelHandler takes on cancel, so dismissing and cancelling leave
 * the dialog in the same state.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;

public class KickDismissHandler implements DialogInterface.OnDismissListener {
    final LiveRoomKickDialog dialog;

    public KickDismissHandler(LiveRoomKickDialog kickDialog) {
        dialog = kickDialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog1) {
        LiveRoomKickDialog.setContext(dialog, null);
        dialog.dismissProgressDialog();
    }
}
