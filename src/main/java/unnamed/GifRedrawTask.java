package unnamed;

import com.duowan.xgame.ui.Album.view.ImageBrowserGifContent;

/**
 * Measures the view again for its new movie and starts drawing frames.
 */
public class GifRedrawTask implements Runnable {
    final ImageBrowserGifContent content;

    public GifRedrawTask(ImageBrowserGifContent content) {
        this.content = content;
    }

    @Override
    public void run() {
        if (ImageBrowserGifContent.getDetachedFlag(content).get() || ImageBrowserGifContent.getMovie(content) == null) {
            return;
        }
        content.requestLayout();
        content.invalidate();
    }
}
