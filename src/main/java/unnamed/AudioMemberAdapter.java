/*
 * List adapter that shows group members in LiveRoomAudioOnlineMemberItem rows and asks its
 * LiveRoomMemberActivity to load more members when the list refreshes.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.liveroom.LiveRoomMemberActivity;
import com.duowan.xgame.ui.liveroom.view.LiveRoomAudioOnlineMemberItem;

public class AudioMemberAdapter extends BaseListAdapter<JGroupMember> {
    final LiveRoomMemberActivity activity;

    public AudioMemberAdapter(LiveRoomMemberActivity memberActivity, Class... clazz) {
        super(clazz);
        activity = memberActivity;
    }

    @Override
    public void onRefresh() {
        // Paging is left to the activity through its static loadMoreMembers hook.
        LiveRoomMemberActivity.loadMoreMembers(activity);
    }

    /**
     * Each row view must be a LiveRoomAudioOnlineMemberItem, or the cast throws
     * ClassCastException.
     */
    @Override
    public void bindItemView(View v, int position) {
        ((LiveRoomAudioOnlineMemberItem) v).update(getDataItem(position));
    }
}
