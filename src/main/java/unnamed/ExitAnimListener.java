package unnamed;

import android.view.View;
import android.view.animation.Animation;

import com.duowan.xgame.ui.Album.ImageBrowser;

/**
 * When the bars have faded out they are taken out of the layout, so the next tap shows them again.
 */
public class ExitAnimListener implements Animation.AnimationListener {
    final ImageBrowser browser;

    public ExitAnimListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        ImageBrowser.getTitleLayout(browser).setVisibility(View.GONE);
        ImageBrowser.getBottomLayout(browser).setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
