/*
 * Wraps the caller's callback for a group apply request, and always forwards replies and timeouts
 * to it first. A successful reply caches the returned group info. A failed reply is reported
 * unless the code is GroupPasswordRequired, or unless it is an AlreadyExist on a lobby or video
 * group. After any reply the group's apply tick in GroupState is set to the current time.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import protocol.ErrCode;
import protocol.GroupApplyRes;
import protocol.GroupType;
import protocol.Result;

class ApplyGroupCallback implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;
    final Long groupId;

    ApplyGroupCallback(GroupManager owner, NetRequests.ResponseCallback base, Long groupId) {
        this.owner = owner;
        this.callback = base;
        this.groupId = groupId;
    }

    @Override
    public void onTimeOut(Response response) {
        Logger.d(this, "time out to apply group");
        if (callback != null) {
            callback.onTimeOut(response);
        }
        // A timeout stores 0 here, while any reply, success or failure, stores the current time at
        // the end of onRespond.
        GroupState.setApplyTick(groupId, 0L);
    }

    @Override
    public void onRespond(Response response) {
        if (callback != null) {
            callback.onRespond(response);
        }
        Result result = response.getPayload().result;
        if (result.success) {
            GroupApplyRes groupRes = response.getPayload().groupApplyRes;
            if ((groupRes != null) && (groupRes.groupInfo != null)) {
                JGroupInfo.info(groupRes.groupInfo);
            }

        } else {
            if (result.code != ErrCode.GroupPasswordRequired) {
                GroupApplyRes groupRes = response.getPayload().groupApplyRes;
                // Without a GroupApplyRes there is no group type to check, so every failure of
                // this kind is reported.
                if (groupRes == null) {
                    ErrorReporter3.report(this, response.getPayload());
                } else {
                    // Reporting is skipped only when all three hold: info is present, the type is
                    // Group_Lobby or Group_Video, and the code is AlreadyExist. For example,
                    // AlreadyExist on a video group is silent, but on a guild group it is
                    // reported.
                    if ((groupRes.groupInfo == null)
                            || (!((groupRes.groupInfo.gtype == GroupType.Group_Lobby)
                            || (groupRes.groupInfo.gtype == GroupType.Group_Video)))
                            || (result.code != ErrCode.AlreadyExist)) {
                        ErrorReporter3.report(this, response.getPayload());
                    }
                }
            }
        }
        GroupState.setApplyTick(groupId, System.currentTimeMillis());
    }
}
