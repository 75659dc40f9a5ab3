/*
 * Turns raw touches on this text view into a small recording state machine and reports each
 * transition as an integer event id through dispatchEvent. A press posts a delayed runnable. A
 * move after LONG_PRESS_DURATION inside the bounds, or a call to forceLongPress, enters long-press
 * mode, and lifting the finger ends it with an id that says whether the finger was still inside.
 * When click recording is enabled, a quick lift toggles click mode instead. resetLongPress parks
 * the view until the next lift. mState is the state all handlers share, and a press must set
 * mDownTimestamp before moves and lifts compare against it.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.HierarchyEventDispatcher;
import unnamed.LongPressTextViewRunnable;
import unnamed.Logger;
import unnamed.TaskScheduler;

public class LongPressTextView extends TextView {

    private static final int STATE_IDLE = 0; // 空闲

    private static final int STATE_CLICK = 1; // 点击录音

    private static final int STATE_LONG_PRESS = 2; // 长按录音

    private static final int STATE_RESET = 3; // 被重置后，等待抬起的状态

    /**
     * This field is static, so a change made through disableLongPressMode applies to every
     * instance in the process, not only the one it was called on.
     */
    private static long LONG_PRESS_DURATION = 150L; // 长按转换的时间

    private int mState = STATE_IDLE;

    private long mDownTimestamp;

    /**
     * While this is null, dispatchEvent drops every event, so the state still changes but no
     * listener hears about it.
     */
    private HierarchyEventDispatcher mEventDispatcher;

    // 是否在矩形框中
    private boolean mInRect;

    private int mDefaultBackgroundResId;
    private int mPressBackgroundResId;

    /**
     * 是否允许点击录音
     */
    private boolean mEnableClick;

    private Runnable mRunnable = new LongPressTextViewRunnable(this);

    public LongPressTextView(Context arg0) {
        super(arg0);
        mDefaultBackgroundResId = R.drawable.background_chat_voice_btn;
        mPressBackgroundResId = R.drawable.background_chat_voice_btn_pressed;
    }

    public LongPressTextView(Context arg0, AttributeSet arg1) {
        super(arg0, arg1);
        mDefaultBackgroundResId = R.drawable.background_chat_voice_btn;
        mPressBackgroundResId = R.drawable.background_chat_voice_btn_pressed;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mRunnable != null) {
            TaskScheduler.getInstance().removeCallbacks(1, mRunnable, null);
        }
    }

    public void enableClickRecord() {
        mEnableClick = true;
    }

    public void cancelClickRecord() {
        endPress();
    }

    /**
     * A click recording has no finger down at this point, so it returns straight to idle. Any
     * other state waits in the reset state, so the lift of the current touch only returns it to
     * idle and fires no end event. mInRect is cleared so a later endPress cannot report inside.
     */
    public void resetLongPress() {
        if (mState != STATE_CLICK)
            mState = STATE_RESET;
        else
            mState = STATE_IDLE;
        mInRect = false;
        setBackgroundResource(mDefaultBackgroundResId);
    }

    public static int getState(LongPressTextView v) {
        return v.mState;
    }

    /**
     * 强制进入长按模式
     */
    public static void forceLongPress(LongPressTextView v) {
        v.startLongPress();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true for the handled actions keeps this view as the target for the rest of the
        // gesture.
        boolean ret = true;
        int action = event.getAction();
        action = action & MotionEvent.ACTION_MASK;

        // 如果有多个Pointer, 交给父类处理
        if (event.getPointerCount() > 1) {
            Logger.d(this, "record touch pointer count > 1");
            ret = super.onTouchEvent(event);
        } else {
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    onPressDown();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    onPressUp();
                    break;
                case MotionEvent.ACTION_MOVE:
                    handleMove(event.getX(), event.getY());
                    break;
                default:
                    ret = super.onTouchEvent(event);
                    break;
            }
        }

        return ret;

    }

    /**
     * Any pending runnable is removed before a new one is posted, so repeated presses never leave
     * two queued. In click or reset state no runnable is posted, and the press only swaps the
     * background.
     */
    private void onPressDown() {
        setBackgroundResource(mPressBackgroundResId);
        mDownTimestamp = System.currentTimeMillis();
        TaskScheduler.getInstance().removeCallbacks(1, mRunnable, null);
        if (mState == STATE_IDLE) {
            TaskScheduler.getInstance().postDelayed(1, mRunnable, LONG_PRESS_DURATION);
        }
    }

    private void handleMove(float x, float y) {
        switch (mState) {
            case STATE_IDLE:
                // Long press is entered from a move and not from elapsed time alone. For example,
                // with 150 ms, a move 200 ms after the press at (10, 10) inside the view starts
                // long press, while the same move at (-5, 10) does not.
                if ((System.currentTimeMillis() - mDownTimestamp) > LONG_PRESS_DURATION) {
                    if (isPointInside(x, y)) {
                        startLongPress();
                    }
                }
                break;
            case STATE_LONG_PRESS:
                updateInRect(x, y);
                break;
            default:
                break;
        }
    }

    /**
     * Example with 150 ms and click enabled: a lift 100 ms after the press while idle starts click
     * recording, and a lift 200 ms after it only cancels the pending runnable. The next lift while
     * in click mode ends the recording.
     */
    private void onPressUp() {
        setBackgroundResource(mDefaultBackgroundResId);
        switch (mState) {
            case STATE_IDLE:
                if (mEnableClick && (System.currentTimeMillis() - mDownTimestamp) <= LONG_PRESS_DURATION) {
                    startClickRecord();
                } else {
                    TaskScheduler.getInstance().removeCallbacks(1, mRunnable, null);
                }
                break;
            case STATE_CLICK:
                endClickRecord();
                break;
            case STATE_LONG_PRESS:
                endPress();
                break;
            case STATE_RESET:
                mState = STATE_IDLE;
                break;
            default:
                break;
        }
    }

    private void startClickRecord() {
        mState = STATE_CLICK;
        dispatchEvent(3145894);
    }

    private void endClickRecord() {
        mState = STATE_IDLE;
        dispatchEvent(3145895);
    }

    private boolean isPointInside(float x, float y) {
        // The bounds are exclusive, so a touch exactly on the left or top edge (0) counts as
        // outside.
        return y > 0 && y < getHeight() && x > 0 && x < getWidth();
    }

    private void startLongPress() {
        mState = STATE_LONG_PRESS;
        mInRect = true;
        dispatchEvent(3145889);
    }

    private void updateInRect(float x, float y) {
        boolean in = isPointInside(x, y);
        // Events fire only when the finger crosses the boundary, not on every move inside or
        // outside.
        if (in != mInRect) {
            mInRect = in;
            dispatchEvent(mInRect ? 3145890
                    : 3145891);
        }
    }

    private void endPress() {
        mState = STATE_IDLE;
        // mInRect is read before it is cleared, so the end event reports where the finger was at
        // the last move.
        dispatchEvent(mInRect ? 3145892
                : 3145893);
        mInRect = false;
    }

    private void dispatchEvent(int eventId) {
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(this, eventId);
        }
    }

    public void setResourceId(int defaultResId, int pressResId) {
        mDefaultBackgroundResId = defaultResId;
        mPressBackgroundResId = pressResId;
        setBackgroundResource(mDefaultBackgroundResId);
    }

    public void disableLongPressMode() {
        // With Integer.MAX_VALUE, the elapsed-time check in handleMove cannot pass for any press
        // shorter than about 24 days, and every lift from idle counts as a quick tap.
        LONG_PRESS_DURATION = Integer.MAX_VALUE;
    }
}
