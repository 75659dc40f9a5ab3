/*
 * An on/off switch made of two images: one is shown when checked and the other when unchecked. A
 * click listener created with this button handles taps and reads the current state through
 * getCheckedState. setChecked updates the state, the selected flag and the visible image, then
 * reports to one checked-change listener.
 */
package com.duowan.xgame.ui.setting.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import unnamed.SettingSwitchClickListener;

public class SettingSwitchButton extends RelativeLayout {
    private ImageView mOpen;
    private ImageView mClosed;

    private boolean mIsChecked;

    /**
     * Holds at most one listener; a later setOnCheckedChangeListener call replaces it.
     */
    private CompoundButton.OnCheckedChangeListener mListener;

    // Accessor used by the click listener class
    public static boolean getCheckedState(SettingSwitchButton button) {
        return button.mIsChecked;
    }

    public SettingSwitchButton(Context context) {
        super(context);
        initViews();
    }

    public SettingSwitchButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initViews();
    }

    public SettingSwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    private void initViews() {
        // Starts unchecked, but neither image's visibility is touched until setChecked is first
        // called.
        mIsChecked = false;
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting_switch_button, this, true);
        mOpen = (ImageView) findViewById(R.id.vssb_slide_opened);
        mClosed = (ImageView) findViewById(R.id.vssb_slide_closed);

        setOnClickListener(new SettingSwitchClickListener(this));
    }

    public void setChecked(boolean isChecked) {
        mIsChecked = isChecked;
        setSelected(isChecked);
        if (mIsChecked) {
            mOpen.setVisibility(View.VISIBLE);
            mClosed.setVisibility(View.GONE);
        } else {
            mOpen.setVisibility(View.GONE);
            mClosed.setVisibility(View.VISIBLE);
        }
        // Fires on every call, even when the state is unchanged, and passes null instead of a
        // CompoundButton, so listeners must not rely on the first argument.
        if (mListener != null)
            mListener.onCheckedChanged(null, isChecked);
    }

    public boolean isChecked() {
        return mIsChecked;
    }

    public void setOnCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListener = listener;
    }
}
