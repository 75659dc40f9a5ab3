/*
 * Base for chat rows: the constructor inflates the subclass's layout into this view and hands the
 * found children to onCreateContentView, then update stores the message and flag before calling
 * updateInternal. Subclasses supply the layout id and fill the row from mMessage.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.RelativeLayout;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import unnamed.ChatItemEventListener;
import unnamed.TaskDispatcher;

public abstract class ChatItemView extends RelativeLayout {
	public JMessage mMessage;
	protected boolean mIsShowTimeStamp;

	/**
	 * getContentViewId and onCreateContentView run here, before a subclass's field initializers,
	 * so they must not rely on those fields, and views found there must be kept in fields without
	 * initializers.
	 */
	public ChatItemView(Context context) {
		super(context);
		init();
	}

	public void release() {
	}

	public abstract void updateInternal();

	public void onCreateContentView() {
	}

	public void asyncInit(){
	}
	
	public abstract int getContentViewId();

	/**
	 * Use when the parent is a RecyclerView; setLayoutParam serves AbsListView parents.
	 */
	public void setRVLP() {
		setLayoutParams(new RecyclerView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public void setLayoutParam() {
		setLayoutParams(new AbsListView.LayoutParams(
				ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	private void init() {
		inflateContentView();
		TaskDispatcher.getInstance().register(1, new ChatItemEventListener(this));
	}

	private void inflateContentView() {
		final LayoutInflater inflater = LayoutInflater.from(getContext());
		inflater.inflate(getContentViewId(), this);
		onCreateContentView();
	}

	/**
	 * Returning true consumes every touch that reaches this row.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		return true;
	}

	/**
	 * Fields are set first because updateInternal reads mMessage.
	 */
	public void update(JMessage msg, boolean isShowTimeStamp) {
		this.mMessage = msg;
		this.mIsShowTimeStamp = isShowTimeStamp;
		updateInternal();
	}

	public JMessage getCachedGroupMsg() {
		return mMessage;
	}
}
