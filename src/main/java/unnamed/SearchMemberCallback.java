/*
 * Applies a group member search result to local state. Members whose role value is 41 to 45 have
 * their uid written into the matching seat of the cached LiveRoom, and a member with
 * GroupMemberRoler_EilteMemberXX is stored as the group info's "baby" user. Failed or empty
 * results change nothing, and timeouts are ignored.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import protocol.GroupMember;
import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchRes;

class SearchMemberCallback implements NetRequests.ResponseCallback {
    final LiveRoomPresenter manager;
    final long groupId;

    SearchMemberCallback(LiveRoomPresenter manager, long groupId) {
        this.manager = manager;
        this.groupId = groupId;
    }

    @Override
    public void onRespond(Response response) {
        GroupMemberSearchRes res = response.getBody().groupMemberSearchRes;
        if (response.getBody().result.success) {
            if (res != null && !StringUtils2.isEmpty(res.members)) {
                LiveRoomModel.LiveRoom room = LiveRoomModel.LiveRoom.get(groupId);
                for (GroupMember member : res.members) {
                    if (member.roler.getValue() >= 41
                            && member.roler.getValue() <= 45) {
                        // Seats are created in this code only by LiveRoom.updateSeats, so this
                        // relies on seat states having been applied for the room before the search
                        // reply arrives.
                        LiveRoomModel.LiveSeat seat = room.seats.get(member.roler.getValue());
                        // setValue notifies observers of the new uid.
                        seat.setValue("uid", member.user.uid);
                    } else if (member.roler == GroupMemberRoler.GroupMemberRoler_EilteMemberXX) {
                        JGroupInfo groupInfo = JGroupInfo.info(groupId);
                        groupInfo.setValue("baby", JUserInfo.info(member.user.uid));
                    }
                }
            }
        }
    }

    @Override
    public void onTimeOut(Response response) {
    }
}
