/*
 * Handles the server reply to a kick request and decides whether to close the LiveRoomKickDialog
 * or only hide its progress indicator.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomKickDialog;

import protocol.ErrCode;

public class KickResponseCallback implements NetRequest.ResponseCallback {
    final LiveRoomKickDialog dialog;

    public KickResponseCallback(LiveRoomKickDialog kickDialog) {
        dialog = kickDialog;
    }

    @Override
    public void onRespond(Response response) {
        // Success closes the dialog and shows a toast. NotGroupMember also closes it, but without
        // a toast. Any other error code only hides the progress dialog and leaves the kick dialog
        // open.
        if (response.proto().result.success) {
            dialog.dismiss();
            ToastUtils.showStringResource(R.string.kick_liveroom_member_success);
        } else if (response.proto().result.code == ErrCode.NotGroupMember) {
            dialog.dismiss();
        } else {
            dialog.dismissProgressDialog();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        // A timeout also leaves the dialog open, and shows the network-problem toast.
        dialog.dismissProgressDialog();
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }
}
