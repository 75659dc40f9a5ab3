/*
 * Wraps an optional caller callback for a request that changes a given user's role in a group. On
 * success the presenter records the new role for that user before the reply is passed on. On
 * timeout a toast is shown and the timeout is passed on as well.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.GroupMemberRoler;

class ModifyUserRoleCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;
    final long userId;
    final GroupMemberRoler role;
    final NetRequests.ResponseCallback callback;

    ModifyUserRoleCallback(LiveRoomPresenter manager, long groupId, long userId, GroupMemberRoler role, NetRequests.ResponseCallback callback) {
        this.manager = manager;
        this.groupId = groupId;
        this.userId = userId;
        this.role = role;
        this.callback = callback;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("modifyUserRole onRespond gid:" + groupId + "; uid:" + userId + "; res:" + response.getBody().toString());
        if (response.getBody().result.success) {
            manager.updateMemberRole(groupId, userId, role);
        }
        // The caller callback gets every reply, successful or not, after any presenter update.
        if (callback != null)
            callback.onRespond(response);
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
        if (callback != null)
            callback.onTimeOut(response);
    }
}
