/*
 * ViewDragHelper callback for a swipeable list item. The surface view can be dragged only
 * horizontally, within bounds set by the swipe direction. While it moves, the item's open fraction
 * and the bottom view's opacity follow its offset. On release, velocity and fraction pick either
 * the rest position or a fully open position for the helper to settle at.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.view.View;

import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class SwipeDragCallback extends ViewDragHelper.Callback {

    final SwipeItemLayout swipeItemLayout;

    public SwipeDragCallback(SwipeItemLayout swipeItemLayout) {
        this.swipeItemLayout = swipeItemLayout;
    }

    @Override
    public boolean tryCaptureView(View view, int pointerId) {
        // Nothing is captured when swiping is disabled or when the touch lands on a child other
        // than the surface.
        return SwipeItemLayout.isSwipeEnabled(this.swipeItemLayout) && view == SwipeItemLayout.getSurfaceView(this.swipeItemLayout);
    }

    @Override
    public int getViewVerticalDragRange(View view) {
        // A vertical range of zero keeps vertical motion from counting toward starting a drag.
        return 0;
    }

    @Override
    public int clampViewPositionVertical(View view, int top, int dy) {
        // Always returns the rest top, so the surface never moves vertically.
        return this.swipeItemLayout.getPaddingTop() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).topMargin;
    }

    @Override
    public int getViewHorizontalDragRange(View child) {
        // The usable range is the open distance plus the extra over-drag allowance.
        return SwipeItemLayout.getDragDistance(this.swipeItemLayout) + SwipeItemLayout.getOverDragDistance(this.swipeItemLayout);
    }

    @Override
    public int clampViewPositionHorizontal(View view, int left, int dx) {
        int startBound;
        int finalLeft;
        if (SwipeItemLayout.getSwipeDirection(this.swipeItemLayout) == SwipeItemLayout.SwipeDirection.Left) {
            // Rest position here is padding plus left margin. Example: rest 0, drag 200, over-drag
            // 40. Swiping left allows [-240, 0] and swiping right allows [0, 240].
            startBound = (this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin) - (SwipeItemLayout.getDragDistance(this.swipeItemLayout) + SwipeItemLayout.getOverDragDistance(this.swipeItemLayout));
            finalLeft = this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin;
        } else {
            startBound = this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin;
            finalLeft = (this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin) + (SwipeItemLayout.getDragDistance(this.swipeItemLayout) + SwipeItemLayout.getOverDragDistance(this.swipeItemLayout));
        }
        // Clamps the proposed left into [startBound, finalLeft].
        return Math.min(Math.max(startBound, left), finalLeft);
    }

    @Override
    public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
        SwipeItemLayout.setSurfaceLeft(this.swipeItemLayout, left);
        // Distance is measured from rest. Example: with drag 200, a left of -100 gives fraction
        // 0.5. A left of -220, past the drag distance, caps the fraction at 1.0.
        int distance = Math.abs(SwipeItemLayout.getSurfaceLeft(this.swipeItemLayout) - (this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin));
        if (distance > SwipeItemLayout.getDragDistance(this.swipeItemLayout)) {
            SwipeItemLayout.setOpenFraction(this.swipeItemLayout, 1.0f);
        } else {
            SwipeItemLayout.setOpenFraction(this.swipeItemLayout, distance * 1.0f / SwipeItemLayout.getDragDistance(this.swipeItemLayout));
        }
        // Alpha runs from 0.1 when closed to 1.0 when fully open; a fraction of 0.5 gives 0.55.
        float alpha = 0.9f * SwipeItemLayout.getOpenFraction(this.swipeItemLayout) + 0.1f;
        ViewCompat.setAlpha(SwipeItemLayout.getBottomView(this.swipeItemLayout), alpha);
        SwipeItemLayout.notifySwipeChanged(this.swipeItemLayout);
        this.swipeItemLayout.invalidate();
        // Redraws and re-lays out the item after every move so the new surface position is
        // applied.
        this.swipeItemLayout.requestLayout();
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        // Starts from rest; if no condition below matches, the item settles closed.
        int left = this.swipeItemLayout.getPaddingLeft() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).leftMargin;
        if (SwipeItemLayout.getSwipeDirection(this.swipeItemLayout) == SwipeItemLayout.SwipeDirection.Left) {
            // Opens on a fast left fling (under -400 px/s). Without a rightward fling over 400
            // px/s, it also opens from closed at fraction 0.3 or more, or stays open at 0.7 or
            // more. Example: closed, xvel 0 and fraction 0.35 opens; opened, xvel 0 and fraction
            // 0.6 closes.
            if (xvel < -400.0f || (SwipeItemLayout.getStatus(this.swipeItemLayout) == SwipeItemLayout.Status.Closed && xvel < 400.0f && SwipeItemLayout.getOpenFraction(this.swipeItemLayout) >= 0.3f) || (SwipeItemLayout.getStatus(this.swipeItemLayout) == SwipeItemLayout.Status.Opened && xvel < 400.0f && SwipeItemLayout.getOpenFraction(this.swipeItemLayout) >= 0.7f)) {
                left -= SwipeItemLayout.getDragDistance(this.swipeItemLayout);
            }
        } else if (xvel > 400.0f || (SwipeItemLayout.getStatus(this.swipeItemLayout) == SwipeItemLayout.Status.Closed && xvel > -400.0f && SwipeItemLayout.getOpenFraction(this.swipeItemLayout) >= 0.3f) || (SwipeItemLayout.getStatus(this.swipeItemLayout) == SwipeItemLayout.Status.Opened && xvel > -400.0f && SwipeItemLayout.getOpenFraction(this.swipeItemLayout) >= 0.7f)) {
            left += SwipeItemLayout.getDragDistance(this.swipeItemLayout);
        }
        // The target is at most one drag distance from rest, so any over-drag springs back. The
        // top stays pinned at rest.
        SwipeItemLayout.getDragHelper(this.swipeItemLayout).settleCapturedViewAt(left, this.swipeItemLayout.getPaddingTop() + SwipeItemLayout.getSurfaceLayoutParams(this.swipeItemLayout).topMargin);
        // Schedules a redraw on the next animation frame so the settle animation starts.
        ViewCompat.postInvalidateOnAnimation(this.swipeItemLayout);
    }
}
