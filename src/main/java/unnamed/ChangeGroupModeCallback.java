/*
 * Handles the reply to a group mode change. On success it passes the group and the mode's numeric
 * value to the presenter and shows a success toast; a failure is only logged, and a timeout shows
 * a timeout toast.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.GroupModeType;

class ChangeGroupModeCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;
    final GroupModeType mode;

    ChangeGroupModeCallback(LiveRoomPresenter manager, long groupId, GroupModeType mode) {
        this.manager = manager;
        this.groupId = groupId;
        this.mode = mode;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("changeGroupMode onRespond gid:" + groupId + "; res:" + response.getBody().toString());
        if (response.getBody().result.success) {
            manager.onModeChanged(groupId, mode.getValue());
            ToastUtils.showStringResource(R.string.switch_mode_success);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
