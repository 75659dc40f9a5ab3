/*
 * Stores whether messages from the settings screen's user are received, then reports the
 * contact_message_forbiddisturb stat on every change of the switch.
 */
package unnamed;

import android.widget.CompoundButton;

import com.duowan.xgame.ui.im.UserChatSettingActivity;

public class UserChatReceiveSwitchListener implements CompoundButton.OnCheckedChangeListener {

    final UserChatSettingActivity activity;

    public UserChatReceiveSwitchListener(UserChatSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView,
            boolean isChecked) {
        // The flag is inverted: checked stores receive as false and unchecked stores it as true.
        boolean shouldRcv = !isChecked;
        ReceiveSpecificUserModel.setReceive(UserChatSettingActivity.getUid(activity), shouldRcv);
        StatReporter.report("contact_message_forbiddisturb");
    }

}
