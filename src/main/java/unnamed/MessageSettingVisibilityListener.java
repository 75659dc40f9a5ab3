/*
 * Checked-change listener that shows the message settings sub-layout while the switch is checked
 * and sets it to GONE otherwise, so the hidden options take no layout space.
 */
package unnamed;

import android.view.View;
import android.widget.CompoundButton;

import com.duowan.xgame.ui.setting.MessageSettingActivity;

public class MessageSettingVisibilityListener implements CompoundButton.OnCheckedChangeListener {
    final MessageSettingActivity activity;

    public MessageSettingVisibilityListener(MessageSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        int visibility = View.GONE;
        if (isChecked) {
            visibility = View.VISIBLE;
        }
        MessageSettingActivity.getSubSettingLayout(activity).setVisibility(visibility);
    }
}
