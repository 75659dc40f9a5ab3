/*
 * Gesture callbacks that tell horizontal swipes apart from taps on a swipe item layout. Scrolls
 * and flings whose horizontal part outweighs the vertical go to
 * SwipeItemLayout.onHorizontalGesture and are consumed; the rest return false. Taps, long presses
 * and double taps act only while the layout is closed, driving its pressed highlight and its click
 * or long click.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class SwipeGestureListener extends GestureDetector.SimpleOnGestureListener {
    final SwipeItemLayout layout;

    public SwipeGestureListener(SwipeItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        // Ties count as vertical: distanceX 5 and distanceY 3 is horizontal, but 3 and 3 returns
        // false.
        if (Math.abs(distanceX) > Math.abs(distanceY)) {
            // 横向滑动
            SwipeItemLayout.onHorizontalGesture(layout);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (Math.abs(velocityX) > Math.abs(velocityY)) {
            // 横向甩动
            SwipeItemLayout.onHorizontalGesture(layout);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        // The pressed state is cleared even when the layout is open, so a highlight set in
        // onSingleTapUp does not remain.
        layout.setPressed(false);
        if (layout.isClosed()) {
            return layout.performClick();
        } else {
            return false;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        if (layout.isClosed()) {
            layout.setPressed(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onLongPress(MotionEvent e) {
        if (layout.isClosed()) {
            layout.setPressed(true);
            // The unpress task clears the highlight after 300 ms, while the long click fires
            // immediately.
            layout.postDelayed(SwipeItemLayout.getUnpressTask(layout), 300);
            layout.performLongClick();
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if (layout.isClosed()) {
            layout.setPressed(true);
            return true;
        } else {
            return false;
        }
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        // Clears the pressed state that onDoubleTap set, again only while the layout is closed.
        if (layout.isClosed()) {
            layout.setPressed(false);
            return true;
        } else {
            return false;
        }
    }
}
