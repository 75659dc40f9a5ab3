/*
 * Image loader callback tied to one GIF page item. The wheel appears when loading starts, and each
 * of the three endings (failure, completion, cancel) hides it again, so it shows only while a load
 * is in flight.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.duowan.xgame.ui.Album.view.ImageBrowserGifItem;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Shows the page's progress wheel while its GIF loads.
 */
public class GifLoadingListener implements ImageLoadingListener {
    final ImageBrowserGifItem item;

    public GifLoadingListener(ImageBrowserGifItem item) {
        this.item = item;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        // The uri and view arguments are ignored; the wheel always belongs to the item given at
        // construction.
        ImageBrowserGifItem.getProgressWheel(item).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ImageBrowserGifItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageBrowserGifItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ImageBrowserGifItem.getProgressWheel(item).setVisibility(View.GONE);
    }
}
