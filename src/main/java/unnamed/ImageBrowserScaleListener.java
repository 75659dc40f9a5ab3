/*
 * Connects the browser's scale gesture handler to an ImageBrowser. The image to scale is the one
 * at the view pager's current page, looked up through the browser's adapter, and the scaling state
 * is reported back to the browser.
 */
package unnamed;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.Album.view.ScaledImageView;

public class ImageBrowserScaleListener extends ImageBrowser.ScaleGestureHandler {
    final ImageBrowser browser;

    public ImageBrowserScaleListener(ImageBrowser browser) {
        super();
        this.browser = browser;
    }

    @Override
    public ScaledImageView getCurrentImageView() {
        return ImageBrowser.getAdapter(this.browser).getImageView(ImageBrowser.getViewPager(this.browser).getCurrentItem());
    }

    @Override
    public void setOnScale(boolean scaling) {
        // Passes the scaling state to the browser.
        ImageBrowser.setOnScale(this.browser, scaling);
    }
}
