/*
 * Runnable that, when run, sets the settings activity's cache-size view to the text captured at
 * construction.
 */
package unnamed;

import com.duowan.xgame.ui.setting.UserSettingActivity;

public class CacheSizeTextUpdater implements Runnable {
    final UserSettingActivity activity;
    final String text;

    public CacheSizeTextUpdater(UserSettingActivity activity, String text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void run() {
        UserSettingActivity.getCacheSizeView(activity).setText(text);
    }

}
