/*
 * Universal Image Loader calls these four methods for a page's image. The start shows the page's
 * progress wheel, and each of the three endings hides it. Only a successful load on a
 * zoom-to-screen page with a bitmap goes on to scale the page's ScaledImageView.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.View;

import com.duowan.xgame.ui.Album.view.ImageBrowserImageItem;
import com.duowan.xgame.ui.Album.view.ImageBrowserItem;
import com.duowan.xgame.ui.Album.view.ScaledImageView;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Shows the page's progress wheel while its image loads. A page opened to fill the screen is
 * zoomed until the image covers the view once it has loaded.
 */
public class ImageItemLoadingListener implements ImageLoadingListener {
    final ImageBrowserImageItem item;

    public ImageItemLoadingListener(ImageBrowserImageItem item) {
        this.item = item;
    }

    @Override
    public void onLoadingStarted(String imageUri, View view) {
        ImageBrowserImageItem.getProgressWheel(item).setVisibility(View.VISIBLE);
    }

    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
        ImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
        ImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
        if (ImageBrowserItem.isZoomToScreen(item) && loadedImage != null) {
            final ScaledImageView image = item.getImageContent();
            // Posted so the measuring runs later from the view's message queue, not inside the
            // loader's callback.
            image.post(new Runnable() {
                @Override
                public void run() {
                    // The rotated bitmap's rectangle, mapped through the view matrix, gives its
                    // size as it is shown on screen.
                    RectF shown = new RectF(0f, 0f, image.getRotateBitmapWidth(), image.getRotateBitmapHeight());
                    image.getImageViewMatrix().mapRect(shown);
                    if (shown.width() > 0 && shown.height() > 0) {
                        // Taking the larger ratio makes the image cover both sides and crops the
                        // other. A 1080x1920 view showing a 1080x608 image gives ratios 1 and
                        // about 3.16, so the scale grows about 3.16 times. The size check above
                        // keeps these divisions away from zero.
                        image.zoomTo(image.getScale() * Math.max(image.getWidth() / shown.width(),
                                image.getHeight() / shown.height()));
                    }
                }
            });
        }
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
        ImageBrowserImageItem.getProgressWheel(item).setVisibility(View.GONE);
    }
}
