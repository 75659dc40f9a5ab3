/*
 * Hosts the record button and its caption inside an inflated layout and keeps the caption in step
 * with click-recording events. setupViews configures the button for click recording with its own
 * icons and calls disableLongPressMode on it. The annotated handlers react to ids 3145894 and
 * 3145895, the same ids LongPressTextView sends when click recording starts and ends. cancelRecord
 * resets the button and the caption together. Visibility changes are forwarded as event 3145924
 * carrying the new visibility.
 */
package com.duowan.xgame.ui.im.inputbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.uievent.HierarchyEventAnnotation;
import com.duowan.xgame.ui.base.uievent.HierarchyNodeAnnotation;

import unnamed.EventBinder;
import unnamed.HierarchyEventDispatcher;
import unnamed.LazyView;
import unnamed.RecordPanelClickListener;

public class RecordPanel extends RelativeLayout {

    private HierarchyEventDispatcher mEventDispatcher;

    @HierarchyNodeAnnotation
    private LazyView<LongPressImageView> mBtn;
    private LazyView<TextView> mText;

    private ChatInputBar.Style mStyle;

    public RecordPanel(Context context) {
        super(context);
        init();
    }

    public RecordPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RecordPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setupViews();
    }

    private void setupViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_record_panel, this);

        // These lookups depend on the inflate call above, so they must stay after it.
        mBtn = new LazyView<>(this, R.id.vrp_record_btn);
        mBtn.get().enableClickRecord();
        mBtn.get().setResourceId(R.drawable.icon_record_panel_record, R.drawable.icon_record_panel_stop);
        mBtn.get().disableLongPressMode();

        mText = new LazyView<>(this, R.id.vrp_text);

        setOnClickListener(new RecordPanelClickListener(this));
    }

    @HierarchyEventAnnotation(3145894)
    public void onClickVoiceStart(EventBinder.AppStartEvent e) {
        mText.get().setText(R.string.click_to_send);
    }

    @HierarchyEventAnnotation(3145895)
    public void onClickVoiceEnd(EventBinder.AppStartEvent e) {
        mText.get().setText(R.string.click_and_say);
    }

    /**
     * Resets both the button and the caption, so the caption does not keep the click_to_send text
     * after a cancel.
     */
    public void cancelRecord() {
        mBtn.get().resetLongPress();
        mText.get().setText(R.string.click_and_say);
    }

    public void stopRecord() {
        mBtn.get().clickEnd();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        // This fires for visibility changes of this view or of any ancestor, since changedView may
        // be either. Nothing is sent while no dispatcher is set.
        if (mEventDispatcher != null) {
            mEventDispatcher.dispatchEvent(this, 3145924, visibility);
        }
    }
}
