/*
 * Refresh listener that restarts member loading through LiveRoomMemberActivity.loadInitialMembers
 * each time a refresh fires.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

public class MemberRefreshListener implements RefreshListener {
    final LiveRoomMemberActivity activity;

    public MemberRefreshListener(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public void onRefresh() {
        LiveRoomMemberActivity.loadInitialMembers(activity);
    }
}
