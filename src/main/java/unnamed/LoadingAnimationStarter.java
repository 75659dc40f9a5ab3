/*
 * Task that starts the loading view's animation when run, fetching it through LoadingView's static
 * accessor each time.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.LoadingView;

public class LoadingAnimationStarter implements Runnable {
    final LoadingView loadingView;

    public LoadingAnimationStarter(LoadingView loadingView) {
        this.loadingView = loadingView;
    }

    @Override
    public void run() {
        LoadingView.getLoadingAnim(this.loadingView).start();
    }
}
