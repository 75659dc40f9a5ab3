/*
 * List row for one gift that shows its name, its content and a state badge. update only stores the
 * gift and posts a GiftItemRunnable, carrying this row and the gift, to TaskDispatcher. The text
 * is therefore filled later by the annotated handlers, not inside update. Clicks go to a
 * GiftItemClickListener built around this row.
 */
package com.duowan.xgame.ui.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;

import unnamed.GiftItemClickListener;
import unnamed.GiftItemRunnable;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.TaskDispatcher;

public class GameGiftListItem extends RelativeLayout {
	private TextView mName;
	private TextView mIntro;
	private TextView mState;
	private KvoBinder mBinder;
	private JGameGiftInfo mInfo;

	/**
	 * Static accessors let outside code that holds this row read its gift and its binder.
	 */
	public static JGameGiftInfo getInfo(GameGiftListItem view) {
		return view.mInfo;
	}

	public static KvoBinder getBinder(GameGiftListItem view) {
		return view.mBinder;
	}

	public GameGiftListItem(Context context) {
		super(context);
		initViews();
	}

	public GameGiftListItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	public GameGiftListItem(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initViews();
	}

	private void initViews() {
		mBinder = new KvoBinder(this);
		LayoutInflater.from(getContext()).inflate(R.layout.view_game_gift_item, this);
		mName = (TextView) findViewById(R.id.vggi_name);
		mIntro = (TextView) findViewById(R.id.vggi_intro);
		mState = (TextView) findViewById(R.id.vggi_state);
		setOnClickListener(new GiftItemClickListener(this));
	}

	public void update(JGameGiftInfo info) {
		mInfo = info;
		scheduleLoad(mInfo);
	}

	@KvoAnnotation(name = "state", targetClass = JGameGiftInfo.class, flag = 1)
	public void setState(KvoHelper.KvoEvent event) {
		// States 1 and 3 hide the badge, 2 shows the picked label and 4 shows the expired label. A
		// missing state is read as 0, which, like any other unlisted value, leaves the badge
		// unchanged.
		int state = event.getValue(Integer.class, 0);
		switch (state) {
		case 1:
		case 3:
			mState.setVisibility(View.GONE);
			break;
		case 2:
			mState.setVisibility(View.VISIBLE);
			mState.setText(R.string.game_gift_state_picked);
			break;
		case 4:
			mState.setVisibility(View.VISIBLE);
			mState.setText(R.string.game_gift_state_expired);
			break;
		}
	}

	@KvoAnnotation(name = "name", targetClass = JGameGiftInfo.class, flag = 1)
	public void setName(KvoHelper.KvoEvent event) {
		mName.setText(event.getValue(String.class, ""));
	}

	@KvoAnnotation(name = "content", targetClass = JGameGiftInfo.class, flag = 1)
	public void setIntro(KvoHelper.KvoEvent event) {
		mIntro.setText(event.getValue(String.class, ""));
	}

	private void scheduleLoad(JGameGiftInfo info) {
		// A new task is posted on every update, and update returns without waiting for it.
		TaskDispatcher.getInstance().post(2, new GiftItemRunnable(this, info));
	}
}
