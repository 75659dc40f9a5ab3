package unnamed;

import android.view.animation.Animation;

import com.duowan.xgame.ui.Album.ImageBrowser;

/**
 * The bars are made visible before they fade in, so nothing is left to do when the fade ends.
 */
public class EnterAnimListener implements Animation.AnimationListener {
    final ImageBrowser browser;

    public EnterAnimListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
