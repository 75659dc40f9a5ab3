/*
 * Handles the reply to the logged-in user's receptionist request. A successful reply sets that
 * user's role in the presenter to GroupMemberRoler_EilteMemberXX, a failed one is only logged, and
 * a timeout shows a toast.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.GroupMemberRoler;

class ApplyReceptionistCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;

    ApplyReceptionistCallback(LiveRoomPresenter manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("applyReceptionist onRespond gid:" + groupId + "; res:" + response.getBody().toString());
        if (response.getBody().result.success) {
            manager.updateMemberRole(groupId, UserSession.getUserId(), GroupMemberRoler.GroupMemberRoler_EilteMemberXX);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
