/*
 * Cancel listener for the kick dialog that clears the dialog's context through
 * LiveRoomKickDialog.setContext and hides its progress dialog.
 */
package unnamed;

import android.content.DialogInterface;

import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;

public class KickCancelHandler implements DialogInterface.OnCancelListener {
    final LiveRoomKickDialog dialog;

    public KickCancelHandler(LiveRoomKickDialog kickDialog) {
        dialog = kickDialog;
    }

    /**
     * Acts on the stored kick dialog, not on the DialogInterface passed in.
     */
    @Override
    public void onCancel(DialogInterface dialog1) {
        LiveRoomKickDialog.setContext(dialog, null);
        dialog.dismissProgressDialog();
    }
}
