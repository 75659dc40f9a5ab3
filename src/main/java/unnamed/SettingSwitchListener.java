/*
 * Handles a settings switch change: stores the new value under the view's setting key, sends a
 * statistics event for the three message notification keys, then passes the change on to each
 * extra listener the view holds.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.ui.setting.view.SettingItemSwitchView;

public class SettingSwitchListener implements CompoundButton.OnCheckedChangeListener {
    final SettingItemSwitchView view;

    public SettingSwitchListener(SettingItemSwitchView view) {
        this.view = view;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        DSetting.setSettingValue(SettingItemSwitchView.getSettingKey(view), isChecked);
        // Keys are compared with resource strings, so the message, sound and vibration switches
        // each send their own event name, and any other key sends none.
        if (view.getResources().getString(R.string.key_message_notify)
                .equals(SettingItemSwitchView.getSettingKey(view))) {
            StatReporter.report(view.getContext(), UserSession.getUid(),
                    "mine_click_message_setting_new_message");
        } else if (view.getResources().getString(R.string.key_sound_notify)
                .equals(SettingItemSwitchView.getSettingKey(view))) {
            StatReporter.report(view.getContext(), UserSession.getUid(),
                    "mine_click_message_setting_sound");
        } else if (view.getResources().getString(R.string.key_vibration_notify)
                .equals(SettingItemSwitchView.getSettingKey(view))) {
            StatReporter.report(view.getContext(), UserSession.getUid(),
                    "mine_click_message_setting_vibrate");
        }

        // The extra-listener list may be null, and then nothing is passed on; these listeners run
        // only after the setting value has been set.
        if (SettingItemSwitchView.getListeners(view) != null) {
            for (CompoundButton.OnCheckedChangeListener l : SettingItemSwitchView.getListeners(view)) {
                l.onCheckedChanged(buttonView, isChecked);
            }
        }
    }

}
