/*
 * A horizontal strip that shows the receptionist's portrait for a live room. update stores the
 * room gid and schedules a GroupInfoPushTask; the task classes read the binder and gid through the
 * static accessors. KVO handlers react to the group's "baby" user, putting it into the binder or
 * clearing it, and to a user's logourl, which sets the portrait image. release schedules a
 * ReceptionistRefreshTask.
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import unnamed.DensityUtil;
import unnamed.GroupInfoPushTask;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.LazyView;
import unnamed.ReceptionistInfoClickListener;
import unnamed.ReceptionistRefreshTask;
import unnamed.TaskDispatcher;

public class LiveVideoReceptionistLayout extends LinearLayout {
	// Accessors used by the task and listener classes
	public static KvoBinder getBinder(LiveVideoReceptionistLayout layout) {
		return layout.mBinder;
	}

	public static long getLiveRoomGid(LiveVideoReceptionistLayout layout) {
		return layout.mLiveRoomGid;
	}


	private LazyView<ThumbnailView> mPortrait;

	private long mLiveRoomGid;

	private KvoBinder mBinder = new KvoBinder(this);

	public LiveVideoReceptionistLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public LiveVideoReceptionistLayout(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public LiveVideoReceptionistLayout(Context context) {
		super(context);
		init();
	}

	private void init() {
		setOrientation(LinearLayout.HORIZONTAL);
		setBackgroundResource(R.drawable.background_live_video_receptionist);
		// The padding is 2 dp on the left and right, converted to pixels, with none at the top and
		// bottom.
		setPadding(DensityUtil.dpToPx(2.0f), 0, DensityUtil.dpToPx(2.0f), 0);
		LayoutInflater.from(getContext()).inflate(
				R.layout.view_live_video_receptionist, this);
		mPortrait = new LazyView<ThumbnailView>(this,
				R.id.act_liveroom_receptionist);
		// A click on the whole strip, not only the portrait, goes to
		// ReceptionistInfoClickListener.
		setOnClickListener(new ReceptionistInfoClickListener(this));
	}

	public void update(long liveRoomGid) {
		// The gid must be set before scheduling, because the task reads it through getLiveRoomGid.
		mLiveRoomGid = liveRoomGid;
		registerBabyListener();
	}

	private void registerBabyListener() {
		// Despite the method name, this schedules a GroupInfoPushTask on dispatcher queue 2.
		TaskDispatcher.getInstance().schedule(2,
				new GroupInfoPushTask(this));
	}

	private void unregisterBabyListener() {
		TaskDispatcher.getInstance().schedule(2,
				new ReceptionistRefreshTask(this));
	}

	@KvoAnnotation(value = "logourl", tag = 1, thiz = JUserInfo.class)
	public void onPortraitChanged(KvoHelper.KvoEvent event) {
		// The URL is read as a String, with an empty string passed as the second argument.
		mPortrait.get().setImageURI(event.get(String.class, ""));
	}

	@KvoAnnotation(value = "baby", tag = 1, thiz = JGroupInfo.class)
	public void onBabyInfoChanged(KvoHelper.KvoEvent event) {
		JUserInfo babyInfo = event.getValue(JUserInfo.class);
		// A non-null user is stored in the binder under "baby". A null user removes that entry and
		// sets the portrait to an empty URI.
		if (babyInfo != null) {
			mBinder.put("baby", babyInfo);
		} else {
			mBinder.remove("baby");
			mPortrait.get().setImageURI("");
		}
	}

	public void release() {
		// The unregister step schedules a ReceptionistRefreshTask on queue 2.
		unregisterBabyListener();
	}
}
