/*
 * Runnable for the end of cache clearing: if the settings activity is still live, it closes the
 * progress dialog, registers the cache listener again and shows the success toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.setting.UserSettingActivity;

public class ClearCacheFinishedTask implements Runnable {
    final UserSettingActivity activity;

    public ClearCacheFinishedTask(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // When the activity is no longer live, nothing is done, so no dialog or toast is aimed at
        // a finished screen.
        if (UserSettingActivity.isActivityLive(activity)) {
            activity.getDialogManager().dismissProgressDialog();
            UserSettingActivity.registerCacheListenerFor(activity);
            ToastUtils.showStringResource(R.string.clear_cache_suc);
        }
    }

}
