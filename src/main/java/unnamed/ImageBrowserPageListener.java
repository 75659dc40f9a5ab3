/*
 * Keeps the image browser in step with its pager. After a page change, it queues a reset of the
 * new page's image and refreshes the count and message texts. It also sets and clears the
 * browser's pager-scroll flag, which the touch listener reads to decide where gestures go.
 */
package unnamed;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.Album.view.ImageBrowserViewPager;
import com.duowan.xgame.ui.Album.view.ScaledImageView;

public class ImageBrowserPageListener implements ImageBrowserViewPager.OnPageChangeListener {
    final ImageBrowser browser;

    public ImageBrowserPageListener(ImageBrowser browser) {
        this.browser = browser;
    }

    @Override
    public void onPageSelected(int arg0, int arg1) {
        ScaledImageView liView = ImageBrowser.getAdapter(this.browser).getImageView(arg1);
        // Runs 200 ms later through the scheduler and resets the new page's image to its base
        // state; the runnable skips a null view.
        TaskScheduler.getInstance().postDelayed(1, new ResetImageRunnable(this, liView), 200L);
        ImageBrowser.updateCountTextOf(this.browser);
        ImageBrowser.updateMessageTextOf(this.browser);
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
        // Any scroll callback marks the pager as scrolling until a state change other than 1
        // clears the flag.
        ImageBrowser.setOnPagerScroll(this.browser, true);
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
        // State 1 sets the scroll flag, while state 2 and every other state clear it.
        switch (arg0) {
            default: {
                ImageBrowser.setOnPagerScroll(this.browser, false);
                break;
            }
            case 1: {
                ImageBrowser.setOnPagerScroll(this.browser, true);
                break;
            }
            case 2: {
                ImageBrowser.setOnPagerScroll(this.browser, false);
                break;
            }
        }
    }
}
