/*
 * Endless-loading adapter that shows the member fragment's members in
 * LiveRoomVideoOnlineMemberItem rows and asks the fragment for the next page on refresh.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoOnlineMemberItem;

class VideoMemberAdapter extends EndlessLoadingAdapter<JGroupMember> {
    final LiveRoomMemberFragment fragment;

    VideoMemberAdapter(LiveRoomMemberFragment f, Class... clazz) {
        super(clazz);
        fragment = f;
    }

    @Override
    public void onRefresh() {
        // requestMembers starts at the holder's current size, so each refresh asks for the next
        // ten members.
        fragment.requestMembers();
    }

    /**
     * Row views must be LiveRoomVideoOnlineMemberItem, or the cast throws ClassCastException.
     */
    @Override
    public void bindItemView(View v, int position) {
        ((LiveRoomVideoOnlineMemberItem) v).update((JGroupMember) getItem(position));
    }
}
