/*
 * Runnable that reports a "launch_app" event through StatReporter, passing the activity and the
 * current UserSession, and does nothing else.
 */
package unnamed;

import com.duowan.xgame.ui.main.MainActivity;

public class MainLaunchStatTask implements Runnable {
    final MainActivity activity;

    public MainLaunchStatTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        StatReporter.reportEvent(activity, UserSession.get(), "launch_app");
    }
}
