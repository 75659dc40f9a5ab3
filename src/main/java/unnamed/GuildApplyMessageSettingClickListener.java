/*
 * On tap, opens UserChatSettingActivity for the fixed id 10002L, the same id that
 * GuildApplyMessageDataTask and GuildApplyMessageAdapter use for this screen's messages.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;
import com.duowan.xgame.ui.im.UserChatSettingActivity;

public class GuildApplyMessageSettingClickListener implements View.OnClickListener {

    final GuildApplyMessageListActivity activity;

    public GuildApplyMessageSettingClickListener(GuildApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        UserChatSettingActivity.goUserChatSetting(activity, 10002L);
    }
}
