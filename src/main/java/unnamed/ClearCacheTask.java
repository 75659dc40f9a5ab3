/*
 * Deletes the entries directly inside the activity cache dir, the external dir and the image dir,
 * then calls UserSettingActivity.triggerDelayedTask. File.delete does not remove a non-empty
 * directory, so nested content stays.
 */
package unnamed;

import com.duowan.xgame.ui.setting.UserSettingActivity;

import java.io.File;

public class ClearCacheTask implements Runnable {
    final UserSettingActivity activity;

    public ClearCacheTask(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // An exception is only logged, and the trigger call after the try block still runs, so the
        // follow-up step happens after a failure too.
        try {
            File[] files = activity.getCacheDir().listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists()) {
                        // The result of delete is not checked, so a file that cannot be removed is
                        // passed over and the loop goes on.
                        file.delete();
                    }
                }
            }

            files = new File(StorageUtils.getExternalDir()).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

            files = new File(StorageUtils.getImageDir()).listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.exists()) {
                        file.delete();
                    }
                }
            }

        } catch (Exception e) {
            Logger.d(this, "clear cache failed : " + e);
        }
        UserSettingActivity.triggerDelayedTask(activity);
    }
}
