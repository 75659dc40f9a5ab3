/*
 * First step after a successful member search. It converts each protocol GroupMember in the
 * response to a JGroupMember for the activity's group id, keeping the response order, and then
 * posts MemberListApplyTask with the list so the adapter update runs as a separate task.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMember;
import protocol.GroupMemberSearchRes;

class MemberListBuildTask implements Runnable {
    final MemberSearchCallback callback;
    final GroupMemberSearchRes result;

    MemberListBuildTask(MemberSearchCallback c, GroupMemberSearchRes r) {
        callback = c;
        result = r;
    }

    @Override
    public void run() {
        // Presized to the response count, because every member is converted.
        List members = new ArrayList(result.members.size());
        for (GroupMember m : result.members) {
            members.add(JGroupMember.info(LiveRoomMemberActivity.getGid(callback.activity), m));
        }
        TaskScheduler.instance().post(1, new MemberListApplyTask(this, members));
    }
}
