/*
 * Runnable that unbinds everything from the tab indicator's binder when run.
 */
package unnamed;

import com.duowan.xgame.ui.main.view.MainTabIndicator;

public class TabIndicatorRefresher implements Runnable {
    final MainTabIndicator indicator;

    public TabIndicatorRefresher(MainTabIndicator ind) {
        indicator = ind;
    }

    @Override
    public void run() {
        MainTabIndicator.getBinder(indicator).unbindAll();
    }
}
