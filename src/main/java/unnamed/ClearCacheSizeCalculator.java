/*
 * Adds up the byte lengths of the entries directly inside three directories (the activity cache
 * dir, the external dir and the image dir), formats the total as a whole number of K, M or G, and
 * hands that text to the settings activity. Only top-level entries are summed; nested directories
 * are not walked.
 */
package unnamed;

import com.duowan.xgame.ui.setting.UserSettingActivity;

import java.io.File;

public class ClearCacheSizeCalculator implements Runnable {
    final UserSettingActivity activity;

    public ClearCacheSizeCalculator(UserSettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        long totalSize = 0;
        File[] files = activity.getCacheDir().listFiles();
        // listFiles returns null when the path is not a readable directory; that directory then
        // adds nothing to the total.
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }

        files = new File(StorageUtils.getExternalDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }

        files = new File(StorageUtils.getImageDir()).listFiles();
        if (files != null) {
            for (File file : files) {
                totalSize += file.length();
            }
        }

        String sizeStr = "0K";
        // A total under 1024 bytes keeps "0K". Integer division truncates, so 1,572,864 bytes
        // becomes 1536K, then 1, giving "1M".
        if (totalSize < 1024) {
        } else if (totalSize < 1024 * 1024) {
            sizeStr = totalSize / 1024 + "K";
        } else if (totalSize < 1024 * 1024 * 1024) {
            sizeStr = totalSize / 1024 / 1024 + "M";
        } else {
            sizeStr = totalSize / 1024 / 1024 / 1024 + "G";
        }

        UserSettingActivity.setCacheSize(activity, sizeStr);
    }

}
