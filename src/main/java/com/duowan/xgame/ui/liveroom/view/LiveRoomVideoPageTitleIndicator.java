/*
 * A tab indicator for the live-room pager whose second tab shows the room's online member count.
 * update stores the room gid and schedules a MembersRegisterTask. The task classes read the binder
 * and gid through the static accessors, and onGroupMembersChanged writes the count into tab 1.
 * While the view is visible, a BackgroundMonitor is resumed, and it is paused while the view is
 * hidden. release schedules a MembersUnregisterTask and destroys the monitor.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.view.GTitleViewPagerIndicator;

import unnamed.BackgroundMonitor;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.Logger;
import unnamed.MembersRegisterTask;
import unnamed.MembersUnregisterTask;
import unnamed.TaskDispatcher;

public class LiveRoomVideoPageTitleIndicator extends GTitleViewPagerIndicator {
	// Accessors used by the task classes
	public static KvoBinder getBinder(LiveRoomVideoPageTitleIndicator indicator) {
		return indicator.mBinder;
	}

	public static long getLiveRoomGid(LiveRoomVideoPageTitleIndicator indicator) {
		return indicator.mLiveRoomGid;
	}


	private KvoBinder mBinder = new KvoBinder(this);

	private long mLiveRoomGid;

	private BackgroundMonitor mMemberCountTask;

	public LiveRoomVideoPageTitleIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public LiveRoomVideoPageTitleIndicator(Context cxt) {
		super(cxt);
	}

	public void update(long liveGid) {
		// The pager must be bound through setViewPager before update is called; otherwise the gid
		// is not stored and no task is scheduled.
		if (super.mViewPager == null) {
			Logger.d(this, "set ViewPager !");
			return;
		}
		mLiveRoomGid = liveGid;
		// Despite its name, this call only schedules a MembersRegisterTask on dispatcher queue 2.
		enableLargestChild();
	}

	private void enableLargestChild() {
		TaskDispatcher.getInstance().schedule(2,
				new MembersRegisterTask(this));
	}

	private void unregisterMembersListener() {
		TaskDispatcher.getInstance().schedule(2,
				new MembersUnregisterTask(this));
	}

	@KvoAnnotation(value = "members", tag = 1, thiz = JGroupInfo.class)
	public void onGroupMembersChanged(KvoHelper.KvoEvent event) {
		// The KVO value is read as an Integer, with 1 passed as the second argument. For a count
		// of 37, the second tab's text becomes the format string filled with 37.
		int count = event.get(Integer.class, 1);
		// Index 1 is the second tab. If that tab has no view yet, the update is skipped.
		TextView t = (TextView) super.getIndicatorViewAt(1);
		if (t != null) {
			String text = String.format(
					getContext().getString(
							R.string.live_video_online_member_format), count);
			t.setText(text);
		}
	}

	@Override
	protected void onVisibilityChanged(View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		switch (visibility) {
		case View.VISIBLE:
			// The monitor is built once, on the first VISIBLE, so it keeps the gid stored at that
			// moment. Later changes only resume or pause it.
			if (mMemberCountTask == null) {
				mMemberCountTask = new BackgroundMonitor(mLiveRoomGid);
			}
			mMemberCountTask.resume();
			break;
		case View.INVISIBLE:
		case View.GONE:
			if (mMemberCountTask != null) {
				mMemberCountTask.pause();
			}
			break;
		}
	}

	public void release() {
		unregisterMembersListener();
		if (mMemberCountTask != null) {
			mMemberCountTask.destroy();
			// Clearing the field means a later VISIBLE builds a new monitor with the current gid.
			mMemberCountTask = null;
		}
	}
}
