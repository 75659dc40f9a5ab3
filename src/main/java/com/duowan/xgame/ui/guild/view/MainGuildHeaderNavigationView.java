/*
 * Three-tab navigation strip for the guild header (gifts, game discounts and the user's guild),
 * each tab with a text bubble. The gift count and guild state arrive through KVO bindings to the
 * current user's info and the gift instance. The EventBinder registration lets onUidChange
 * re-point the user binding when the user database changes. Once a guild id is known,
 * updateGuildBubble binds that guild's notice record, and onNoticeUpdate then shows or hides the
 * bubble by unread count. release undoes everything the constructor registered; nothing in this
 * class calls it.
 */
package com.duowan.xgame.ui.guild.view;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMessageNotice;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.game.GamePreferentialActivity;
import com.duowan.xgame.ui.gift.GiftCenterActivity;
import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.guild.MyGuildActivity;

import unnamed.ActivityStarter;
import unnamed.AppConfig;
import unnamed.AppContext;
import unnamed.CollectionUtils;
import unnamed.EventBinder;
import unnamed.EventBus;
import unnamed.GroupContext;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.MessageNoticeCallback;
import unnamed.PresentApi;
import unnamed.PresentData;
import unnamed.ServiceLocator;
import unnamed.UserInfo2;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class MainGuildHeaderNavigationView extends RelativeLayout implements View.OnClickListener{

	private TextView mGiftBubble;
	private TextView mGuildBubble;
	private TextView mRechargeBubble;
	
	private JMessage mNewNotice;
	
	public MainGuildHeaderNavigationView(Context context) {
		super(context);
		initView();
	}
	
	public MainGuildHeaderNavigationView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}
	
	public MainGuildHeaderNavigationView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}
	
	private void initView() {
		LayoutInflater.from(getContext()).inflate(R.layout.view_main_guild_header_navigation, this);
		findViewById(R.id.vmshhs_indicator_0).setOnClickListener(this);
		findViewById(R.id.vmshhs_indicator_1).setOnClickListener(this);
		findViewById(R.id.vmshhs_indicator_2).setOnClickListener(this);
		mGuildBubble = (TextView) findViewById(R.id.vmshhs_indicaor_guild_bubble);
		mGiftBubble = (TextView) findViewById(R.id.vmshhs_indicaor_gift_bubble);
		mRechargeBubble = (TextView) findViewById(R.id.vmshhs_indicaor_recharge_bubble);
		
		bindData();
		// The result of this countPresents call is not read here; the bubble text changes only
		// through the totalCount binding.
		ServiceLocator.gift.getService(PresentApi.class).countPresents(0L, 0L, null);
		
		// The recharge bubble text is read from AppConfig once, at construction. It shows only
		// when discount_info is non-empty and is not refreshed afterwards.
		if(!CollectionUtils.isEmpty(AppConfig.Discount.discount_info)){
			mRechargeBubble.setVisibility(View.VISIBLE);
			mRechargeBubble.setText(AppConfig.Discount.discount_info);
		}else {
			mRechargeBubble.setVisibility(View.GONE);
		}
	}
	
	private KvoBinder mBinder = new KvoBinder(this);
	
	private void bindData() {
		EventBinder.register(this);
		
		mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(UserInfo2.getUid()));
		// The gift binding is keyed by the runtime class name of AppContext.gift.
		mBinder.bind(AppContext.gift.getClass().getName(), AppContext.gift.getInstance());
	}
	
	private void unbindData() {
		EventBinder.unregister(this);
		mBinder.clear();
	}
	
	/**
	 * Undoes bindData: the EventBinder registration and the KVO bindings.
	 */
	public void release() {
		unbindData();
	}
	
	@KvoAnnotation(a = "totalCount", c = PresentData.class, e = 1)
	public void setGiftBubble(KvoHelper.KvoEvent e) {
		// A missing total is treated as 0, so the format string always gets a number.
		Integer count = e.getValue(Integer.class, 0);
		mGiftBubble.setText(String.format(getContext().getString(R.string.gift_count_format), count));
	}
	@KvoAnnotation(a = "guild", c = JUserInfo.class, e = 1)
	public void onGidChange(KvoHelper.KvoEvent e) {
		// A missing guild id defaults to 0, which updateGuildBubble treats as not in a guild.
		updateGuildBubble(e.getValue(Long.class, (long) 0));
	}
	
	@FwEventAnnotation(a = "E_DataCenter_UserDBChanged_After", c = 1)
	public void onUidChange(EventBus.EventMessage msg) {
		// Rebinding under the same key points the user binding at the new uid, so guild callbacks
		// follow whoever is now logged in.
		mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(UserInfo2.getUid()));
	}
	
	private void updateGuildBubble(long gid) {
		// With gid 0 the bubble shows not_join_guild. With any other gid it shows new_notice at
		// once, then binds that guild's notice record, whose unread callback may hide it again.
		if (gid == 0) {
			mGuildBubble.setVisibility(View.VISIBLE);
			mGuildBubble.setText(getContext().getString(R.string.not_join_guild));
		} else {
			mGuildBubble.setVisibility(View.VISIBLE);
			mGuildBubble.setText(getContext().getString(R.string.new_notice));
			// The key is fixed, so a later guild id replaces the earlier notice binding rather
			// than adding a second one.
			mBinder.bind(JGroupMessageNotice.class.getName(), JGroupMessageNotice.info(gid));
		}
	}
	
	@KvoAnnotation(a = "unread", c = JGroupMessageNotice.class, e = 1)
	public void onNoticeUpdate(KvoHelper.KvoEvent e) {
		// Unlike the other callbacks there is no default value here; the event value is cast
		// directly.
		long unread = e.castValue(Long.class);
		// The bubble shows when at least one notice is unread; with 0 it is hidden.
		if (unread > 0) {
			mGuildBubble.setVisibility(View.VISIBLE);
			mGuildBubble.setText(getContext().getString(R.string.new_notice));
		} else {
			mGuildBubble.setVisibility(View.GONE);
		}
	}
	
	private void markNoticeRead() {
		// Uses the id from GroupContext, which may differ from the gid last bound in
		// updateGuildBubble.
		long gid = GroupContext.getCurrentGuildId();
		ServiceLocator.messageCenter.getService(MessageNoticeCallback.class).removeGroupNotices(gid);
	}

	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.vmshhs_indicator_1: 
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity)getContext(), GamePreferentialActivity.class));
			break;
		case R.id.vmshhs_indicator_0:
			ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity)getContext(), GiftCenterActivity.class));
			break;
		case R.id.vmshhs_indicator_2:
			// With no current guild the tab opens MyGuildActivity. Otherwise the guild's notices
			// are removed first and then the guild main screen opens for the same id.
			if (GroupContext.getCurrentGuildId() == 0) {
				ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity)getContext(), MyGuildActivity.class));
			} else {
				markNoticeRead();
				GuildMainActivity.gotoGuildMainActivity((Activity) getContext(), GroupContext.getCurrentGuildId());
			}
			break;
		}
	}
}
