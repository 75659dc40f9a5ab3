/*
 * Supplies the browser's touch gesture handler with the image at the view pager's current page and
 * with the browser's pager-scroll and scale flags. A single tap toggles the browser's bars.
 */
package unnamed;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.Album.view.ScaledImageView;

public class ImageBrowserTapListener extends ImageBrowser.TouchGestureHandler {
    final ImageBrowser browser;

    public ImageBrowserTapListener(ImageBrowser browser) {
        super();
        this.browser = browser;
    }

    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowser.getAdapter(this.browser).getImageView(ImageBrowser.getViewPager(this.browser).getCurrentItem());
    }

    @Override
    public boolean isPagerScrolling() {
        return ImageBrowser.isOnPagerScroll(this.browser);
    }

    @Override
    public boolean isScaling() {
        return ImageBrowser.isOnScale(this.browser);
    }

    @Override
    public void onsingleTap() {
        ImageBrowser.toggleBarsOf(this.browser);
    }
}
