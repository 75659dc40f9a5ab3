/*
 * Shows the upgrade-level dialog, with the level from the user data, over the activity that the
 * ActivityTracker reports as current.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.ui.user.view.UpgradeLevelDialog;

import protocol.UserActiveData;

public final class ShowUpgradeLevelRunnable implements Runnable {
    final UserActiveData data;

    public ShowUpgradeLevelRunnable(UserActiveData data) {
        this.data = data;
    }

    @Override
    public void run() {
        Activity activity = AppServiceNames.app.getModule(ActivityTracker.class).getCurrentActivity();
        // With no current activity, nothing is shown and the level is dropped.
        if (activity != null) {
            new UpgradeLevelDialog(activity).show(data.level.intValue());
        }
    }
}
