/*
 * A TextView that turns single-finger touches into click and long-press events through a small
 * state machine. A press records the time and, from the idle state, schedules mRunnable after
 * LONG_PRESS_DURATION. A move made after that time and inside the bounds starts a long press;
 * later moves report leaving or re-entering, and the release finishes it as long-press up or
 * cancel. With click recording enabled, a quick tap starts a click that the next release ends.
 * Events go out through mEventDispatcher only when it is set.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.HierarchyEventDispatcher;
import unnamed.LongPressImageViewRunnable;
import unnamed.Logger;
import unnamed.TaskScheduler;

public class LongPressImageView extends TextView {
	
	private final static int STATE_IDLE = 0;
	private final static int STATE_CLICK = 1;
	private final static int STATE_LONG_PRESS = 2;
	private final static int STATE_RESET = 3;
	
	private HierarchyEventDispatcher mEventDispatcher;
	private int mState = STATE_IDLE;
	private long mDownTimestamp;
	private boolean mInRect;
	private boolean mEnableClick;
	
	/**
	 * The field is static, so disableLongPressMode changes it for every instance. Once it is
	 * raised to Integer.MAX_VALUE, no move ever starts a long press and every enabled release from
	 * idle counts as quick.
	 */
	private static long LONG_PRESS_DURATION = 150;
	private int mDefaultBackgroundResId = R.drawable.background_chat_voice_btn;
	private int mPressBackgroundResId = R.drawable.background_chat_voice_btn_pressed;
	
	public static int getStateOf(LongPressImageView view) {
		return view.mState;
	}
	
	public static void beginLongPressOf(LongPressImageView view) {
		view.beginLongPress();
	}
	
	public LongPressImageView(Context context) {
		super(context);
	}
	
	public LongPressImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		
		// Cancels the pending timer once; mRunnable is null until the view is attached again.
		if(mRunnable != null) {
			TaskScheduler.getInstance().schedule(1, mRunnable, null);
			mRunnable = null;
		}
	}
	
	@Override
	protected void onAttachedToWindow() {
		super.onAttachedToWindow();
		if(mRunnable == null) {
			mRunnable = new LongPressImageViewRunnable(this);
		}
	}
	
	private Runnable mRunnable = new LongPressImageViewRunnable(this);
	
	public void enableClickRecord() {
		mEnableClick = true;
	}
	
	/**
	 * In click mode mInRect is false, so this sends the cancel-outside id and returns to idle.
	 */
	public void cancelClickRecord() {
		finishLongPress();
	}
	
	public void resetLongPress() {
		if(mState == STATE_LONG_PRESS) {
			mState = STATE_RESET;
		}else {
			mState = STATE_IDLE;
		}
		mInRect = false;
		setBackgroundResource(mDefaultBackgroundResId);
	}

	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int action = event.getAction();
		// Masking strips the pointer index bits so the switch sees the bare action. Gestures with
		// more than one finger bypass the state machine.
		action &= MotionEvent.ACTION_MASK;
		int pointerCount = event.getPointerCount();
		
		if(pointerCount > 1) {
			Logger.debug(this, "record touch pointer count > 1");
			return super.onTouchEvent(event);
		}
		
		switch (action) {
		case MotionEvent.ACTION_DOWN:
			handlePress();
			break;
			
		case MotionEvent.ACTION_MOVE:
			handleMove(event.getX(), event.getY());
			break;
			
		case MotionEvent.ACTION_CANCEL:
		case MotionEvent.ACTION_UP:
			handleRelease();
			break;

		default:
			return super.onTouchEvent(event);
		}
		
		return true;
	}
	
	private void handlePress() {
		setBackgroundResource(mPressBackgroundResId);
		mDownTimestamp = System.currentTimeMillis();
		TaskScheduler.getInstance().schedule(1, mRunnable, null);
		
		// Only when in idle state, then we hook a timer for longpress detection
		if(mState == STATE_IDLE) {
			TaskScheduler.getInstance().schedule(1, mRunnable, LONG_PRESS_DURATION);
		}
	}
	
	private void handleMove(float x, float y) {
		switch (mState) {
		case STATE_IDLE:
			// Example with the default 150: a press at 1000 ms and a move at 1200 ms give 200 >
			// 150, so an inside move begins the long press. Moves in the click or reset state do
			// nothing.
			if(System.currentTimeMillis() - mDownTimestamp > LONG_PRESS_DURATION) {
				if(isInside(x, y)) {
					beginLongPress();
				}
			}
			break;
			
		case STATE_LONG_PRESS:
			updateInRect(x, y);
			break;
		}
	}
	
	private void handleRelease() {
		// reset background immediately
		setBackgroundResource(mDefaultBackgroundResId);
		
		switch (mState) {
		case STATE_IDLE:
			if(mEnableClick) {
				// A release within LONG_PRESS_DURATION of the press starts click mode. The pressed
				// background set in startClick stays until clickEnd.
				if(System.currentTimeMillis() - mDownTimestamp <= LONG_PRESS_DURATION) {
					startClick();
				}else {
					// stop timer
					TaskScheduler.getInstance().schedule(1, mRunnable, null);
				}
			}else {
				// stop timer
				TaskScheduler.getInstance().schedule(1, mRunnable, null);
			}
			break;
			
		case STATE_CLICK:
			clickEnd();
			break;

		case STATE_LONG_PRESS:
			finishLongPress();
			break;
			
		// After resetLongPress during a long press, the finger's own release only returns the view
		// to idle and sends no up or cancel event.
		case STATE_RESET:
			mState = STATE_IDLE;
			break;
		}
	}
	
	private void startClick() {
		mState = STATE_CLICK;
		// click start
		dispatchEvent(3145894);
		
		setBackgroundResource(mPressBackgroundResId);
	}
	
	public void clickEnd() {
		mState = STATE_IDLE;
		// click end
		dispatchEvent(3145895);
		
		setBackgroundResource(mDefaultBackgroundResId);
	}
	
	private boolean isInside(float x, float y) {
		// Bounds are exclusive, so a touch at x 0, or exactly at the width, counts as outside.
		return y > 0 && y < getHeight() && x > 0 && x < getWidth();
	}
	
	private void beginLongPress() {
		mState = STATE_LONG_PRESS;
		mInRect = true;
		// long press start
		dispatchEvent(3145889);
	}
	
	private void updateInRect(float x, float y) {
		boolean inside = isInside(x, y);
		// Fires only on a change, so a run of moves on the same side sends a single event.
		if(inside != mInRect) {
			mInRect = inside;
			// long press move back inside, or out of the view
			dispatchEvent(mInRect ? 3145890 : 3145891);
		}
	}
	
	private void finishLongPress() {
		mState = STATE_IDLE;
		// long press up inside, or cancel outside
		dispatchEvent(mInRect ? 3145892 : 3145893);
		mInRect = false;
	}
	
	private void dispatchEvent(int event) {
		if(mEventDispatcher != null) {
			mEventDispatcher.dispatchEvent(this, event);
		}
	}
	
	public void setResourceId(int defaultResId, int pressResId) {
		mDefaultBackgroundResId = defaultResId;
		mPressBackgroundResId = pressResId;
		setBackgroundResource(mDefaultBackgroundResId);
	}

	public void disableLongPressMode() {
		LONG_PRESS_DURATION = Integer.MAX_VALUE;
	}
}
