/*
 * Second step of a member search: it puts the converted member list into the activity's search
 * adapter, unless the activity is finishing by the time this task runs.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

import java.util.List;

class MemberListApplyTask implements Runnable {
    final MemberListBuildTask task;
    final List members;

    MemberListApplyTask(MemberListBuildTask t, List m) {
        task = t;
        members = m;
    }

    @Override
    public void run() {
        if (!task.callback.activity.isFinishing()) {
            LiveRoomMemberActivity.getSearchAdapter(task.callback.activity).setDatas(members);
        }
    }
}
