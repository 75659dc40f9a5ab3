/*
 * Hosts the emoji board and its page indicator inside one RelativeLayout with a white background.
 * initViews inflates the panel layout, wraps both children in LazyView holders and schedules a
 * task. The private bindListeners, reached only through bindListenersOf, links the indicator to
 * the board and sets the board's listener.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.view.CircleIconTabPagerIndicator;
import com.duowan.xgame.ui.im.emoji.EmojiBoard;

import unnamed.EmojiInputPanelEmojiListener;
import unnamed.EmojiInputPanelRunnable;
import unnamed.HierarchyEventDispatcher;
import unnamed.LazyView;
import unnamed.TaskScheduler;

public class EmojiInputPanel extends RelativeLayout {

	private LazyView<EmojiBoard> mEmojiBoard;
	private LazyView<CircleIconTabPagerIndicator> mIndicator;
	
	private HierarchyEventDispatcher mEventDispatcher;
	
	public static void bindListenersOf(EmojiInputPanel panel) {
		panel.bindListeners();
	}
	
	/**
	 * Exposes the private dispatcher, which starts as null, to code outside this class.
	 */
	public static HierarchyEventDispatcher getEventDispatcherOf(EmojiInputPanel panel) {
		return panel.mEventDispatcher;
	}
	
	public EmojiInputPanel(Context context) {
		super(context);
		initViews();
	}
	
	public EmojiInputPanel(Context context, AttributeSet attrs) {
		super(context, attrs);
		initViews();
	}

	private void initViews() {
		LayoutInflater.from(getContext()).inflate(R.layout.panel_emoji_input, this);
		setBackgroundColor(getResources().getColor(R.color.background_white));
		
		mEmojiBoard = new LazyView<EmojiBoard>(this, R.id.input_emoji_board);
		mIndicator = new LazyView<CircleIconTabPagerIndicator>(this, R.id.input_emoji_indicator);

		TaskScheduler.getInstance().schedule(1, new EmojiInputPanelRunnable(this));
	}
	
	/**
	 * Needs the layout from initViews to be inflated already, since both holders refer to children
	 * of this panel.
	 */
	private void bindListeners() {
		mIndicator.get().setViewPager(mEmojiBoard.get());
		mEmojiBoard.get().setEmojiBoardListener(new EmojiInputPanelEmojiListener(this));
	}
}
