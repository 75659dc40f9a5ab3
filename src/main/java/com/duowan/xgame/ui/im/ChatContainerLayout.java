/*
 * Closes the hidden-picture viewer when a finger lifts anywhere in the chat area, and keeps move
 * gestures away from children while that viewer is showing.
 */
package com.duowan.xgame.ui.im;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class ChatContainerLayout extends RelativeLayout {
    public ChatContainerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ChatContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatContainerLayout(Context context) {
        super(context);
    }

    // 隐藏图片显示时，抬起手指关闭它，并拦截滑动事件
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            if (HiddenPicViewController.sInstance.isShowing()) {
                HiddenPicViewController.sInstance.dismiss();
            }
        }
        // Returning true marks the move as handled, so children, such as the list, never receive
        // it and cannot scroll while the picture is up. ACTION_UP is still passed on after the
        // dismiss.
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (HiddenPicViewController.sInstance.isShowing()) {
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

}
