/*
 * Wraps the caller's callback for a create-or-modify group request. On a successful reply that
 * carries a Group_Guild group, it caches the info and stores the gid as the current user's "guild"
 * value. Groups of other types are not cached here.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import protocol.GroupInfo;
import protocol.GroupType;

class CreateGroupCallback2 implements NetRequests.ResponseCallback {
    final GroupManager owner;
    final NetRequests.ResponseCallback callback;

    CreateGroupCallback2(GroupManager owner, NetRequests.ResponseCallback base) {
        this.owner = owner;
        this.callback = base;
    }

    @Override
    public void onTimeOut(Response response) {
        Logger.d(this, "time out to create group");
        if (callback != null) {
            callback.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(Response response) {
        if (response.payload.result.success) {
            GroupInfo groupInfo = response.payload.groupInfo;
            if ((groupInfo != null) && (groupInfo.gtype == GroupType.Group_Guild)) {
                JGroupInfo.info(groupInfo);
                JUserInfo userInfo = JUserInfo.info(UserSession.getUid());
                userInfo.setValue("guild", groupInfo.gid);
            }
        }

        // Forwarding comes after the local update, so the caller's onRespond already sees the
        // cached guild and the user's new guild value.
        if (callback != null)
            callback.onRespond(response);
    }
}
