package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

/**
 * The two pages of a video room: the public chat (page 0, a LiveRoomChatFragment) and the online
 * members (page 1). Each page gets the room's gid as "group_id"; pages already made get it when
 * the gid is set.
 */
public class LiveRoomPagerAdapter extends FragmentClassPagerAdapter {
    private static final Class<?>[] PAGES = { LiveRoomChatFragment.class, LiveRoomMemberFragment.class };

    private long mLiveRoomGid;

    public LiveRoomPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    public void setLiveRoomGid(long gid) {
        mLiveRoomGid = gid;
        Fragment chat = getCachedFragment(0);
        if (chat instanceof LiveRoomChatFragment) {
            ((LiveRoomChatFragment) chat).loadGroup(gid);
        }
        Fragment members = getCachedFragment(1);
        if (members instanceof LiveRoomMemberFragment) {
            ((LiveRoomMemberFragment) members).setGroupId(gid);
        }
    }

    public Fragment getFragment(int position) {
        return getCachedFragment(position);
    }

    @Override
    public Class<?>[] getItemClasses() {
        return PAGES;
    }

    @Override
    public Bundle getItemArgs(int position) {
        Bundle args = new Bundle();
        args.putLong("group_id", mLiveRoomGid);
        return args;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return "";
        }
        if (position == 0) {
            return activity.getString(R.string.live_video_public_screen);
        }
        return String.format(activity.getString(R.string.live_video_online_member_format),
                JGroupInfo.info(mLiveRoomGid).members);
    }
}
