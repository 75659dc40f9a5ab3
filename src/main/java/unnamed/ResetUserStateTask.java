/*
 * Runnable that clears the current UserSession when run.
 */
package unnamed;

import com.duowan.xgame.ui.setting.UserSettingActivity;

public class ResetUserStateTask implements Runnable {
    final UserSettingActivity activity;

    public ResetUserStateTask(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserSession.clear();
    }

}
