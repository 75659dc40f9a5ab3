/*
 * Shows one of three overlay panels for voice recording inside a layout inflated into this
 * RelativeLayout: a live recording panel, a cancel hint and an error message. Every show method
 * first hides all the panels, so at most one is visible. The error and abandon variants also queue
 * hideTask on TaskScheduler 400 ms later. The recording panel keeps a countdown between calls:
 * updateDuration stores the seconds left, and showRecording uses that value to decide whether the
 * digits are visible when the panel comes back. getCancelRect returns the cancel button's bounds
 * in window coordinates.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.NormalVoiceRecordTipRunnable;
import unnamed.RecordTipView;
import unnamed.TaskScheduler;

public class NormalVoiceRecordTip extends RelativeLayout implements RecordTipView {
    RecordTip mRecord;
    CancelTip mCancel;
    ErrorTip mError;

    boolean mIsShowing = false;

    /**
     * scheduleHide uses this same instance both to remove and to post, which is what lets it
     * cancel a pending hide.
     */
    Runnable hideTask = new NormalVoiceRecordTipRunnable(this);

    public static void dismissTips(NormalVoiceRecordTip tip) {
        tip.hideAllTips();
    }

    public NormalVoiceRecordTip(Context context) {
        super(context);
        initView();
    }

    public NormalVoiceRecordTip(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NormalVoiceRecordTip(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout, so the lookups below search the
        // newly added children. Each id must exist, or that tip's view is null and its show or
        // hide throws.
        ViewGroup parent = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.view_voice_record_tip_2, this);
        mRecord = new RecordTip((RelativeLayout) parent.findViewById(R.id.vvrt_record));
        mCancel = new CancelTip((RelativeLayout) parent.findViewById(R.id.vvrt_cencel));
        mError = new ErrorTip((RelativeLayout) parent.findViewById(R.id.vvrt_error));
    }

    @Override
    public void showSendRecordTip() {
        showSendRecordTip(false, null);
    }

    @Override
    public void showSendRecordTip(boolean showCancel, View.OnClickListener cancelClickListener) {
        hideAllTips();
        mRecord.showRecording(showCancel, cancelClickListener);
        mIsShowing = true;
    }

    @Override
    public void showRecordErrorTip() {
        hideAllTips();
        mError.setText(getContext().getString(R.string.record_time_too_short));
        mError.show();

        mIsShowing = true;
        scheduleHide();
    }

    @Override
    public void showCancelRecordTip() {
        hideAllTips();
        mCancel.show();

        mIsShowing = true;
    }

    @Override
    public void showAbandonRecordTip() {
        hideAllTips();
        mError.setText(getContext().getString(R.string.record_time_too_short));
        mError.show();

        mIsShowing = true;
        scheduleHide();
    }

    @Override
    public void dismissWindow() {
        hideAllTips();
    }

    @Override
    public void updateDuration(int duration) {
        mRecord.updateCountdown(duration);
    }

    private void hideAllTips() {
        mRecord.hide();
        mError.hide();
        mCancel.hide();
    }

    private void scheduleHide() {
        // Removing first means a second error within 400 ms restarts the delay instead of leaving
        // two hides queued.
        TaskScheduler.getInstance().removeCallbacks(1, hideTask, null);
        TaskScheduler.getInstance().postDelayed(1, hideTask, 400L);
    }

    public Rect getCancelRect() {
        return mRecord.getCancelRect();
    }

    /**
     * Subclasses must assign view in their constructor before hide or show is called.
     */
    class TipView {
        protected RelativeLayout view;

        public void hide() {
            view.setVisibility(GONE);
        }

        public void show() {
            view.setVisibility(VISIBLE);
        }
    }

    class RecordTip extends TipView {
        private int countdown;
        private TextView durationView;
        private View hintView;
        private TextView cancelView;

        public RecordTip(RelativeLayout vv) {
            view = vv;
            // The image's background must be an AnimationDrawable for this cast. It is started
            // once here, not on each show.
            ImageView iv = (ImageView) view.findViewById(R.id.crst_image);
            ((AnimationDrawable) iv.getBackground()).start();

            durationView = (TextView) view.findViewById(R.id.crst_duration);
            hintView = view.findViewById(R.id.crst_text);
            cancelView = (TextView) view.findViewById(R.id.crst_cancel);
        }

        public void showRecording(boolean showCancel, View.OnClickListener listener) {
            // A countdown of 0 means a new recording (stopping the timer sets 0), so it starts at 60
            // with the digits hidden. From 1 to 10 the remaining seconds are shown again when the
            // tip reappears.
            if (countdown == 0) {
                countdown = 60;
                durationView.setVisibility(View.GONE);
            } else if (countdown <= 10) {
                durationView.setVisibility(View.VISIBLE);
                durationView.setText(String.valueOf(countdown));
            }
            if (showCancel) {
                hintView.setVisibility(INVISIBLE);
                cancelView.setVisibility(VISIBLE);
                if (listener != null) {
                    cancelView.setOnClickListener(listener);
                }
            }
            view.setVisibility(View.VISIBLE);
        }

        /**
         * Example: updateCountdown(10) reveals the digits and shows 10, and 9 then updates the
         * text. A value of 15 is stored but leaves the text unchanged. The stored value lets
         * showRecording restore the display after another tip has replaced this one.
         */
        public void updateCountdown(int seconds) {
            if (durationView != null) {
                if (seconds == 10)
                    durationView.setVisibility(View.VISIBLE);
                if (seconds <= 10)
                    durationView.setText(String.valueOf(seconds));
                this.countdown = seconds;
            }

        }

        /**
         * Example: a cancel view at window position (40, 100) that is 60 wide and 30 high gives
         * left 40, top 100, right 100 and bottom 130. Before layout the size is 0, so the rect is
         * empty.
         */
        public Rect getCancelRect() {
            int[] location = new int[2];
            cancelView.getLocationInWindow(location);
            Rect rect = new Rect();
            rect.left = location[0];
            rect.top = location[1];
            rect.right = rect.left + cancelView.getWidth();
            rect.bottom = rect.top + cancelView.getHeight();
            return rect;
        }
    }

    class ErrorTip extends TipView {
        TextView textView;

        public ErrorTip(RelativeLayout vv) {
            view = vv;
            textView = (TextView) view.findViewById(R.id.crbt_text);
        }

        public void setText(String text) {
            textView.setText(text);
        }
    }

    class CancelTip extends TipView {

        public CancelTip(RelativeLayout vv) {
            view = vv;
        }
    }

}
