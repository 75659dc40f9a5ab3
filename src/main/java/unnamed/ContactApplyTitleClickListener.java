/*
 * A click does only one thing: it starts the chat settings screen for box 10001 from the held
 * activity. The clicked view is not read.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.ContactApplyMessageListActivity;
import com.duowan.xgame.ui.im.UserChatSettingActivity;

/**
 * Opens the chat settings of the contact application box (id 10001).
 */
public class ContactApplyTitleClickListener implements View.OnClickListener {
    final ContactApplyMessageListActivity activity;

    public ContactApplyTitleClickListener(ContactApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserChatSettingActivity.goUserChatSetting(activity, 10001L);
    }
}
