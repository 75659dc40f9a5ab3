/*
 * Handles the reply to a request that gives the logged-in user a group role. The reply is logged,
 * a successful result records the role for that user in the presenter, and a timeout only shows a
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.GroupMemberRoler;

class AppGroupRoleCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;
    final GroupMemberRoler role;

    AppGroupRoleCallback(LiveRoomPresenter manager, long groupId, GroupMemberRoler role) {
        this.manager = manager;
        this.groupId = groupId;
        this.role = role;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("appGroupRole onRespond gid:" + groupId + "; res:" + response.getBody().toString());
        // A failed reply changes nothing beyond the log line.
        if (response.getBody().result.success) {
            manager.updateMemberRole(groupId, UserSession.getUserId(), role);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
