/*
 * Resets a scaled image view to its base when run; the page listener posts it after a delay, and a
 * null view is skipped.
 */
package unnamed;

import com.duowan.xgame.ui.Album.view.ScaledImageView;

class ResetImageRunnable implements Runnable {
    final ImageBrowserPageListener pageListener;
    final ScaledImageView view;

    ResetImageRunnable(ImageBrowserPageListener pageListener, ScaledImageView view) {
        this.pageListener = pageListener;
        this.view = view;
    }

    @Override
    public void run() {
        if (this.view != null) {
            this.view.resetImageBitmapResetBase();
        }
    }
}
