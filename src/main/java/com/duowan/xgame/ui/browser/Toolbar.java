/*
 * A bottom bar for the in-app browser that inflates a layout with back, forward and refresh
 * buttons and starts with back and forward disabled. Click listeners and the refresh rotate
 * animation are not built in the constructor: they are made in setupClickListeners, which is
 * reached only through the static initListeners, while initViews posts a ToolbarRefreshTask to
 * TaskScheduler. Until that setup runs, mAnimation is null and setRefreshRunning does nothing. The
 * owner feeds navigation state in through setBackwardEnable/setForwardEnable and supplies a
 * ToolbarListener, which is read back only through the static getListener.
 */
package com.duowan.xgame.ui.browser;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import unnamed.TaskScheduler;
import unnamed.ToolbarBackClickListener;
import unnamed.ToolbarForwardClickListener;
import unnamed.ToolbarRefreshClickListener;
import unnamed.ToolbarRefreshTask;

/**
 * 浏览器底部工具条
 */
public class Toolbar extends RelativeLayout {

    /**
     * Stored by setListener; nothing inside this class calls it, and outside code reaches it
     * through getListener.
     */
    private ToolbarListener mListener;
    private View mForward;
    private View mBackward;
    private View mRefresh;
    /**
     * Stays null until setupClickListeners runs, so refresh spinning cannot start before then.
     */
    private RotateAnimation mAnimation;
    /**
     * One full 0 to 360 degree turn takes 500 ms.
     */
    private static final long ROTATE_ANIM_DURATION = 500;//刷新loading动画单次执行时间

    public Toolbar(Context context) {
        super(context);
        initViews();
    }

    public Toolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // attachToRoot is true, so the inflated children become children of this layout; that is
        // why findViewById on this view finds them just below.
        LayoutInflater.from(getContext()).inflate(R.layout.view_browser_tool_bar, this, true);
        setBackgroundResource(R.drawable.background_browser_bottom_bar);
        mBackward = findViewById(R.id.browser_toolbar_backward);
        // Back and forward stay disabled until the owner enables them, so a fresh page with no
        // history cannot trigger either.
        mBackward.setEnabled(false);
        mForward = findViewById(R.id.browser_toolbar_forward);
        mForward.setEnabled(false);
        mRefresh = findViewById(R.id.browser_toolbar_refresh);
        // Queue 1 of TaskScheduler; listener and animation setup are left to later rather than
        // done during construction.
        TaskScheduler.getInstance().post(1, new ToolbarRefreshTask(this));//延迟模块
    }

    public void setListener(ToolbarListener listener) {
        mListener = listener;
    }

    public void setBackwardEnable(boolean enabled) {
        if (mBackward != null) {
            mBackward.setEnabled(enabled);
        }
    }

    public void setForwardEnable(boolean enabled) {
        if (mForward != null) {
            mForward.setEnabled(enabled);
        }
    }

    /**
     * Starting sets infinite repeats and restarts the animation; stopping only drops the repeat
     * count to 0, so the turn in progress finishes and the icon comes to rest upright instead of
     * freezing mid-rotation.
     */
    public void setRefreshRunning(boolean running) {
        if (mAnimation != null && mRefresh != null) {
            if (running) {
                mAnimation.setRepeatCount(Animation.INFINITE);
                mRefresh.startAnimation(mAnimation);
            } else {
                mAnimation.setRepeatCount(0);
            }
        }
    }

    private void setupClickListeners() {
        mBackward.setOnClickListener(new ToolbarBackClickListener(this));
        mForward.setOnClickListener(new ToolbarForwardClickListener(this));
        mRefresh.setOnClickListener(new ToolbarRefreshClickListener(this));
        // Pivot 0.5/0.5 relative to the view itself spins the refresh icon around its own centre.
        mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        mAnimation.setDuration(ROTATE_ANIM_DURATION);
        // A linear interpolator keeps the speed constant, so repeated turns join without easing at
        // each 360-degree boundary.
        mAnimation.setInterpolator(new LinearInterpolator());
    }

    public interface ToolbarListener {
        void onBackwardClicked();

        void onForwardClicked();

        void onRefreshClicked();
    }

    public static ToolbarListener getListener(Toolbar toolbar) {
        return toolbar.mListener;
    }

    /**
     * Public entry to the private setup; each call creates new listener objects and a new
     * animation.
     */
    public static void initListeners(Toolbar toolbar) {
        toolbar.setupClickListeners();
    }
}
