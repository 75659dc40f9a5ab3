/*
 * Handles the reply to a seat state change. After the reply is logged, a successful result tells
 * the presenter to set the given role's seat in the group to the requested state, and a timeout
 * shows a toast. Local seat state changes only after the server confirms.
 */
package unnamed;

import com.duowan.xgame.R;

import protocol.GroupMemberRoler;
import protocol.GroupRolerStateType;

class ChangeRoleStateCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;
    final GroupMemberRoler role;
    final GroupRolerStateType state;

    ChangeRoleStateCallback(LiveRoomPresenter manager, long groupId, GroupMemberRoler role, GroupRolerStateType state) {
        this.manager = manager;
        this.groupId = groupId;
        this.role = role;
        this.state = state;
    }

    @Override
    public void onRespond(Response response) {
        LiveLog.logInfo("changeGroupRoleState onRespond gid:" + groupId + "; res:" + response.getBody().toString());
        if (response.getBody().result.success) {
            manager.updateSeatState(groupId, role, state);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
