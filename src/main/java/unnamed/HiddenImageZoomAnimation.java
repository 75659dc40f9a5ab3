/*
 * Zooms the hidden image from the screen bounds into its target rectangle. Each frame lays the
 * image out at a rectangle interpolated between (0, 0, minSide, maxSide - statusBarHeight) and
 * getRect, then requests layout. At time 1 the image snaps once to the exact rectangle.
 */
package unnamed;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import com.duowan.xgame.ui.im.HiddenImageView;

public class HiddenImageZoomAnimation extends Animation {
    
    final HiddenImageView view;
    
    public HiddenImageZoomAnimation(HiddenImageView view){
        this.view = view;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        if (interpolatedTime < 1.0f) {
            // Each edge moves linearly from its screen-bound value toward the rectangle's edge.
            // For example, with rect.left 100 at time 0.5, the left edge is 50; with minSide 1080
            // and rect.right 980, the right edge is 1030.
            HiddenImageView.getImage(view).layout((int)(HiddenImageView.getRect(view).left * interpolatedTime), 
                    (int)(HiddenImageView.getRect(view).top * interpolatedTime), 
                    (int) (ScreenMetrics.minSide - (ScreenMetrics.minSide - HiddenImageView.getRect(view).right) * interpolatedTime), 
                    (int)(ScreenMetrics.maxSide - ScreenMetrics.statusBarHeight - (ScreenMetrics.maxSide - ScreenMetrics.statusBarHeight - HiddenImageView.getRect(view).bottom) * interpolatedTime));
            view.requestLayout();
        } else if (!HiddenImageView.isAnimEnd(view)) {
            HiddenImageView.getImage(view).layout(HiddenImageView.getRect(view).left, HiddenImageView.getRect(view).top, HiddenImageView.getRect(view).right, HiddenImageView.getRect(view).bottom);
            view.requestLayout();
            HiddenImageView.setAnimEnd(view, true);
        }
    }

}
