/*
 * Shows the message setting switch and keeps its sub-setting layout's visibility in step with it.
 * Visibility is set once from isChecked in onCreate. Later changes are handled by
 * MessageSettingVisibilityListener, which is given this activity and can reach the layout through
 * getSubSettingLayout.
 */
package com.duowan.xgame.ui.setting;

import android.os.Bundle;
import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.setting.view.SettingItemSwitchView;

import unnamed.MessageSettingVisibilityListener;

public class MessageSettingActivity extends GActivity {

    private SettingItemSwitchView mMessageSetting;
    private View mSubSettingLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        mSubSettingLayout = findViewById(R.id.ams_sub_setting_layout);
        mMessageSetting = (SettingItemSwitchView) findViewById(R.id.ams_message_setting);
        // Set before the listener is added, so the first state shown matches the switch even if
        // the switch never changes.
        mSubSettingLayout.setVisibility(mMessageSetting.isChecked() ? View.VISIBLE : View.GONE);
        mMessageSetting.addOnCheckChangeListener(new MessageSettingVisibilityListener(this));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public static View getSubSettingLayout(MessageSettingActivity activity) {
        return activity.mSubSettingLayout;
    }
}
