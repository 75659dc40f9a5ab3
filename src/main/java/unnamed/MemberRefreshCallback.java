/*
 * Ends the member activity's list refresh when the request answers or times out; both paths do the
 * same thing and ignore the response content.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;

public class MemberRefreshCallback implements NetRequest.ResponseCallback {
    final LiveRoomMemberActivity activity;

    public MemberRefreshCallback(LiveRoomMemberActivity memberActivity) {
        activity = memberActivity;
    }

    @Override
    public void onRespond(Response response) {
        // When the activity has no list view, nothing happens.
        if (LiveRoomMemberActivity.getListView(activity) != null) {
            LiveRoomMemberActivity.getListView(activity).onRefreshComplete();
        }
    }

    @Override
    public void onTimeOut(Response response) {
        if (LiveRoomMemberActivity.getListView(activity) != null) {
            LiveRoomMemberActivity.getListView(activity).onRefreshComplete();
        }
    }
}
