/*
 * Handles a member search reply for LiveRoomMemberActivity: a successful reply with members goes
 * to MemberListBuildTask, and a timeout shows the time_out toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

import protocol.GroupMemberSearchRes;

public class MemberSearchCallback implements NetRequest.ResponseCallback {
    final LiveRoomMemberActivity activity;

    public MemberSearchCallback(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public void onRespond(Response response) {
        GroupMemberSearchRes result = response.proto().groupMemberSearchRes;
        // A failed reply, a missing result or an empty member list changes nothing, so the search
        // adapter keeps its previous contents.
        if (response.proto().result.success && result != null && !StringUtils2.isEmpty(result.members)) {
            TaskScheduler.instance().post(2, new MemberListBuildTask(this, result));
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.time_out);
    }
}
