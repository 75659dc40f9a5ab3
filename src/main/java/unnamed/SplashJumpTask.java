/*
 * Moves from the splash screen to MainActivity only while the can-jump flag is set. It clears the
 * flag first, so a repeated run finds it false and only logs unless something sets it again. It
 * also unregisters the activity from EventBinder before jumping.
 */
package unnamed;

import com.duowan.xgame.ui.main.MainActivity;
import com.duowan.xgame.ui.main.SplashActivity;

public class SplashJumpTask implements Runnable {
    final SplashActivity activity;

    public SplashJumpTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (SplashActivity.isCanJumpMain(activity)) {
            SplashActivity.setCanJumpMain(activity, false);
            EventBinder.unregister(activity);
            MainActivity.jumpMain(activity, 0);
        } else {
            Logger.debug(activity, "can not jump !!!");
        }
    }
}
