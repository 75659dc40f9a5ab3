/*
 * Handles the reply to a group update sent by RoomSettingSaveListener. Success shows a saved toast
 * and closes the settings activity, failure goes to ErrorHandler, and a timeout shows a time-out
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;

class UpdateGroupCallback implements NetTask.Callback {
    final RoomSettingSaveListener parent;

    UpdateGroupCallback(RoomSettingSaveListener parent) {
        this.parent = parent;
    }

    @Override
    public void onRespond(ProtocolResponse pResp) {
        if (pResp.response.result.success) {
            ToastUtil.show(R.string.save_data_success);
            // The activity is reached through the parent listener that sent the request.
            parent.activity.finish();
        } else {
            ErrorHandler.handle(this,
                    pResp.response.result);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse pResp) {
        ToastUtil.show(R.string.time_out);
    }
}
