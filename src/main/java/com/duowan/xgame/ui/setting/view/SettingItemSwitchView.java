/*
 * A settings row that pairs a title with a SettingSwitchButton and ties the switch to a stored
 * setting key. Construction inflates the layout and attaches one SettingSwitchListener to the
 * button. It then reads the key and title from XML attributes and sets the initial state from
 * DSetting. Listeners added here are kept in a list that the static accessors expose to that
 * switch listener, and release empties the list.
 */
package com.duowan.xgame.ui.setting.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;

import java.util.ArrayList;
import java.util.List;

import unnamed.SettingSwitchListener;

public class SettingItemSwitchView extends RelativeLayout {
    private TextView mSettingNameView;
    private SettingSwitchButton mSettingSwitchButton;
    private String mSettingKey = "";

    /**
     * Created first in init, so it is never null while the view exists, including while the
     * initial state is applied.
     */
    private List<CompoundButton.OnCheckedChangeListener> mListeners;

    // Accessors used by the switch listener class
    public static String getSettingKey(SettingItemSwitchView view) {
        return view.mSettingKey;
    }

    public static List<CompoundButton.OnCheckedChangeListener> getListeners(SettingItemSwitchView view) {
        return view.mListeners;
    }

    public SettingItemSwitchView(Context context) {
        super(context);
        init(null);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    public SettingItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * The order matters: the list exists before the switch listener is attached, and the switch
     * listener is attached before loadAttributes calls setChecked, so that first state change is
     * reported to it too.
     */
    private void init(AttributeSet attrs) {
        mListeners = new ArrayList<CompoundButton.OnCheckedChangeListener>();
        initViews();
        initListeners();
        loadAttributes(attrs);
    }

    private void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item_switch, this, true);

        mSettingNameView = (TextView) findViewById(R.id.vsis_name_text);
        mSettingSwitchButton = (SettingSwitchButton) findViewById(R.id.vsis_switch_btn);
    }

    private void initListeners() {
        mSettingSwitchButton.setOnCheckedChangeListener(new SettingSwitchListener(this));
    }

    /**
     * 获取开关是否选中
     */
    public boolean isChecked() {
        return mSettingSwitchButton.isChecked();
    }

    /**
     * 添加一个开关监听器
     */
    public void addOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        mListeners.add(listener);
    }

    /**
     * 移除一个开关监听器
     */
    public boolean removeOnCheckChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        // Returns false when the listener was never added; if it was added twice, only one
        // occurrence is removed.
        return mListeners.remove(listener);
    }

    /**
     * 设置开关的选中状态
     */
    public void setChecked(boolean isChecked) {
        // Goes through the button's setChecked, which notifies the switch listener even when the
        // state does not change.
        mSettingSwitchButton.setChecked(isChecked);
    }

    private void loadAttributes(AttributeSet attrs) {
        if (attrs != null) {
            final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemSwitchView);
            // Reads the key from index 0 and the title from index 1 of the styleable; an attribute
            // not set in XML yields null.
            mSettingKey = a.getString(0);
            mSettingNameView.setText(a.getString(1));

            // Without attributes the key stays empty and the switch starts unchecked; otherwise it
            // starts from the stored value, defaulting to on as MessageNotifier reads it.
            mSettingSwitchButton.setChecked(DSetting.get(mSettingKey, true));

            a.recycle();
        }
    }

    /**
     * Drops only the added listeners; the switch listener stays attached to the button.
     */
    public void release() {
        if (mListeners != null)
            mListeners.clear();
    }
}
