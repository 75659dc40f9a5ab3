/*
 * Fills a frame with the add-guild panel when the user has no guild, and empties it otherwise,
 * based on the guild id from GroupContext. updateMiniGuildView runs when the user's guild field
 * changes through KVO and on the user-change event. mGid records which state is shown, so the
 * panel is not re-added needlessly.
 */
package com.duowan.xgame.ui.guild.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;

import unnamed.AdPagerAdapter;
import unnamed.EventBinder;
import unnamed.EventBus;
import unnamed.GroupContext;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.UserInfo2;

public class MyGuildHeaderView extends RelativeLayout {
	
	// 广告
	AdPagerAdapter mAdapter;
	
	// 迷你公会
	MainGuildFragmentGuildAddView mAddGuildView;
	
	FrameLayout mGuildLayout;
	
	KvoBinder mBinder = new KvoBinder(this);
	
	// init views
	public MyGuildHeaderView(Context context) {
		super(context);
		initView();
	}

	public MyGuildHeaderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	/**
	 * -1 means nothing has been shown yet, so the first call with guild id 0 passes the mGid != 0
	 * check and inserts the panel.
	 */
	long mGid = -1;
	private void initView() {
		// Registered during construction; this class never unregisters.
		EventBinder.register(this);
		
		mAdapter = new AdPagerAdapter();
		
		LayoutInflater.from(getContext()).inflate(R.layout.view_my_guild_header, this);
		mGuildLayout = (FrameLayout) findViewById(R.id.vmgh_framely);
		bindData();
	}
	
	@KvoAnnotation(a = "guild", c = JUserInfo.class, e = 1)
	public void onGidChange(KvoHelper.KvoEvent e) {
		updateMiniGuildView();
	}
	
	@FwEventAnnotation(a = "E_UserChange_After")
	public void onUserDbChange(EventBus.EventMessage msg) {
		updateMiniGuildView();
	}
	
	private void bindData() {
		mBinder.clear();
		
		// 根据最新的team来判断是否需要更改view
		mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(UserInfo2.getUid()));
	}
	
	public void updateMiniGuildView() {
		// Reads GroupContext rather than the KVO event value, so both triggers share one source.
		long gid = GroupContext.getCurrentGuildId();
		if(gid == 0){
			showAddGuildView();
		}else {
			showGuildView(gid);
		}
	}
	
	private void showAddGuildView(){
		// If the panel is already showing nothing changes. The panel is created once and reused
		// after that.
		if(mGid != 0){
			if(mAddGuildView == null){
				mAddGuildView = new MainGuildFragmentGuildAddView(getContext());
			}
			mGuildLayout.removeAllViews();
			mGuildLayout.addView(mAddGuildView);
			mGid = 0;
		}
	}
	
	private void showGuildView(long gid) {
		// Clears the frame without adding any view and only records the gid, so a later call with
		// id 0 puts the panel back.
		mGuildLayout.removeAllViews();
		mGid = gid;
	}
}
