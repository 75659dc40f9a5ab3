package unnamed;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.xgame.ui.Album.ImageBrowser;
import com.duowan.xgame.ui.Album.view.ScaledImageView;

/**
 * Routes each touch on the image browser among its gesture detector, its scale detector and its
 * view pager, based on the browser's scale and pager-scroll flags and on how far the current image
 * is zoomed. The gesture detector sees events only while neither flag is set. Touches with two or
 * more pointers reach the scale detector unless the pager is scrolling. The pager gets the event
 * only when no scale is in progress and the image does not overflow both edges.
 */
public class ImageBrowserTouchListener implements View.OnTouchListener {
   final ImageBrowser browser;

   public ImageBrowserTouchListener(ImageBrowser browser) {
       this.browser = browser;
   }

   @Override
   public boolean onTouch(View v, MotionEvent event) {
       if (!ImageBrowser.isOnScale(this.browser) && !ImageBrowser.isOnPagerScroll(this.browser)) {
           ImageBrowser.getGestureDetector(this.browser).onTouchEvent(event);
       }
       if (!ImageBrowser.isOnPagerScroll(this.browser) && event.getPointerCount() >= 2) {
           ImageBrowser.getScaleGestureDetector(this.browser).onTouchEvent(event);
       }
       // The image view is looked up at the pager's current position; when none exists, the event
       // still reaches the pager unless a scale is in progress.
       ScaledImageView imageView = ImageBrowser.getAdapter(this.browser).getImageView(ImageBrowser.getViewPager(this.browser).getCurrentItem());
       boolean flag;
       if (imageView == null) {
           flag = false;
       } else {
           flag = true;
       }
       if (flag) {
           if (!ImageBrowser.isOnScale(this.browser)) {
               Matrix mType = imageView.getImageViewMatrix();
               // Maps the bitmap bounds through the view matrix to find where the image sits on
               // screen; for example, a 1080-wide view showing a mapped rect from -400 to 1600
               // overflows both edges.
               RectF rf = new RectF(0f, 0f, (float) imageView.getRotateBitmapWidth(), (float) imageView.getRotateBitmapHeight());
               mType.mapRect(rf);
               // A zoomed image overflowing both edges keeps the touch instead of paging
               if (rf.right > (double) imageView.getWidth() + 0.1d && rf.left < -0.1d) {
                   return true;
               }
               // Any exception from the pager is logged, and the touch is still consumed.
               try {
                   ImageBrowser.getViewPager(this.browser).onTouchEvent(event);
               } catch (Exception e) {
                   Logger.debug(this, "ImageBrowser onTouch Error : " + e);
                   return true;
               }
           } else {
               return true;
           }
       } else if (!ImageBrowser.isOnScale(this.browser)) {
           // With no image view, only an index error from the pager is caught.
           try {
               ImageBrowser.getViewPager(this.browser).onTouchEvent(event);
           } catch (ArrayIndexOutOfBoundsException e2) {
               e2.printStackTrace();
           }
       }
       // Every path returns true, so each touch is consumed.
       return true;
   }
}
