/*
 * On tap, opens UserChatSettingActivity for the user whose chat the UserChatActivity shows, taking
 * the id from UserChatActivity.getUid.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.UserChatActivity;
import com.duowan.xgame.ui.im.UserChatSettingActivity;

public class UserChatSettingClickListener implements View.OnClickListener {

    final UserChatActivity activity;

    public UserChatSettingClickListener(UserChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserChatSettingActivity.goUserChatSetting(activity, UserChatActivity.getUid(activity));
    }

}
