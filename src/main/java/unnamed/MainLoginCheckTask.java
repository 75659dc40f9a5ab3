/*
 * Deferred task that enables the update service's UpdateController, but does nothing once
 * MainActivity is finishing.
 */
package unnamed;

import com.duowan.xgame.ui.main.MainActivity;

public class MainLoginCheckTask implements Runnable {
    final MainActivity activity;

    public MainLoginCheckTask(MainActivity activity) {
        this.activity = activity;
    }


    @Override
    public void run() {
        if (!activity.isFinishing()) {
            AppServiceNames.update.getService(UpdateController.class).setEnabled(true);
        }
    }
}
