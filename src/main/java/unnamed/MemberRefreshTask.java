/*
 * Runnable that sets up the member activity's list adapters through
 * LiveRoomMemberActivity.setupListAdapters when the scheduler runs it.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

public class MemberRefreshTask implements Runnable {
    final LiveRoomMemberActivity activity;

    public MemberRefreshTask(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public void run() {
        LiveRoomMemberActivity.setupListAdapters(activity);
    }
}
