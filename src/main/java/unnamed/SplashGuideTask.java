/*
 * Runnable that starts GuideActivity from the given SplashActivity through ActivityStarter; it
 * does not finish the splash activity.
 */
package unnamed;

import com.duowan.xgame.ui.main.GuideActivity;
import com.duowan.xgame.ui.main.SplashActivity;

public class SplashGuideTask implements Runnable {
    final SplashActivity activity;

    public SplashGuideTask(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GuideActivity.class));
    }
}
