/*
 * Moves a RecyclerView towards a target position in linear interim steps. Once the target view is
 * laid out, it eases that view into a snapped place. Subclasses give the direction through
 * findScrollVector. The sign of each axis picks the snap: end edge for positive, start edge for
 * negative, and for zero just enough to bring the view fully into view.
 */
package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public abstract class SnapSmoothScroller extends RecyclerView.SmoothScroller {
	protected final LinearInterpolator linearInterpolator = new LinearInterpolator();
	protected final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
	/**
	 * Distance left to the current interim target. Both being zero means a new interim target is
	 * needed, which is the state at start and after onStop.
	 */
	protected int targetDx = 0;
	protected int targetDy = 0;
	private final float millisPerPixel;

	/**
	 * Last normalized direction. It is null before the first interim target and after stop, and
	 * null makes both snap directions 0.
	 */
	protected PointF targetVector;

	public SnapSmoothScroller(Context context) {
		millisPerPixel = calculateSpeedPerPixel(context.getResources()
				.getDisplayMetrics());
	}

	public abstract PointF findScrollVector(int targetPosition);

	@Override
	protected void onStart() {
	}

	/**
	 * Duration comes from the straight-line distance of both offsets. When both offsets are 0, the
	 * time is 0 and the action is left unchanged.
	 */
	@Override
	protected void onTargetFound(View targetView, RecyclerView.State state,
			RecyclerView.SmoothScroller.Action action) {
		final int dx = getHorizontalSnapOffset(targetView,
				getHorizontalSnapDirection());
		final int dy = getVerticalSnapOffset(targetView,
				getVerticalSnapDirection());
		final int distance = (int) Math.sqrt(dx * dx + dy * dy);
		final int time = calculateTimeForDeceleration(distance);
		if (time > 0) {
			action.update(-dx, -dy, time, decelerateInterpolator);
		}

	}

	/**
	 * Counts the interim distance down by what was scrolled. Because both counters start at 0, the
	 * first step always sets an interim target.
	 */
	@Override
	protected void onSeekTargetStep(int dx, int dy, RecyclerView.State state,
			RecyclerView.SmoothScroller.Action action) {
		if (getChildCount() == 0) {
			stop();
			return;
		}

		targetDx = computeNewDelta(targetDx, dx);
		targetDy = computeNewDelta(targetDy, dy);

		if (targetDx == 0 && targetDy == 0) {
			updateActionForInterimTarget(action);
		}
	}

	@Override
	protected void onStop() {
		targetDy = 0;
		targetDx = 0;
		targetVector = null;
	}

	protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
		return 25f / displayMetrics.densityDpi;
	}

	/**
	 * For example, 100 px at 160 dpi is ceil(15.625) = 16 ms linear, and ceil(16 / .3356) = 48 ms
	 * here.
	 */
	protected int calculateTimeForDeceleration(int dx) {
		// stretches the linear scroll time to leave room for deceleration
		return (int) Math.ceil(calculateTimeForScrolling(dx) / .3356);
	}

	protected int calculateTimeForScrolling(int dx) {
		return (int) Math.ceil(Math.abs(dx) * millisPerPixel);
	}

	protected int getHorizontalSnapDirection() {
		return (targetVector == null || targetVector.x == 0) ? 0
				: ((targetVector.x > 0) ? 1 : -1);
	}

	protected int getVerticalSnapDirection() {
		return (targetVector == null || targetVector.y == 0) ? 0
				: ((targetVector.y > 0) ? 1 : -1);
	}

	/**
	 * Schedules 1.2 times the 10000 px interim distance, so onSeekTargetStep sets the next target
	 * before the move ends. A null or zero vector jumps straight to the target instead.
	 */
	protected void updateActionForInterimTarget(RecyclerView.SmoothScroller.Action action) {
		// find an interim target position
		PointF scrollVector = findScrollVector(getTargetPosition());
		if (scrollVector == null || (scrollVector.x == 0 && scrollVector.y == 0)) {
			Log.e("LinearSmoothScroller",
					"To support smooth scrolling, you should override \n"
							+ "LayoutManager#computeScrollVectorForPosition.\n"
							+ "Falling back to instant scroll");
			action.jumpTo(getTargetPosition());
			stop();
			return;
		}
		normalize(scrollVector);
		targetVector = scrollVector;
		// For example, vector (0, 1) gives targetDy 10000 and a 12000 px action; at 160 dpi that
		// is 1563 ms scaled to 1875.
		targetDx = (int) (scrollVector.x * 10000);
		targetDy = (int) (scrollVector.y * 10000);
		final int time = calculateTimeForScrolling(10000);
		action.update((int) (targetDx * 1.2f), (int) (targetDy * 1.2f),
				(int) (time * 1.2f), linearInterpolator);
	}

	// remaining delta, or zero once the scroll has passed the interim target
	private int computeNewDelta(int dt, int pendingDelta) {
		// For example, 10000 left with 300 scrolled gives 9700. 200 left with 300 scrolled flips
		// the sign and gives 0.
		final int result = dt - pendingDelta;
		return (dt * result <= 0) ? 0 : result;
	}

	/**
	 * For example, a child at 250..350 in a parent at 0..1000 gives -250 for snap -1 and 0 for
	 * snap 0, because it fits. Other snap values throw.
	 */
	public int getSnapOffset(int startEdge, int endEdge, int start, int end,
			int snap) {
		switch (snap) {
		case -1:
			return start - startEdge;
		case 1:
			return end - endEdge;
		case 0:
			if (start - startEdge > 0)
				return start - startEdge;
			else if (end - endEdge < 0) {
				return end - endEdge;
			} else {
				return 0;
			}

		}

		throw new IllegalArgumentException(
				"snap preference should be one of the"
						+ " constants defined in SmoothScroller, starting with"
						+ " SNAP_");
	}

	/**
	 * The child span includes decorations and margins, and the parent span excludes padding.
	 */
	public int getVerticalSnapOffset(View targetView, int vSnap) {
		RecyclerView.LayoutManager v = getLayoutManager();
		if (!v.canScrollVertically()) {
			return 0;
		}
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) targetView
				.getLayoutParams();
		int result = getSnapOffset(v.getDecoratedTop(targetView) - lp.topMargin,
				v.getDecoratedBottom(targetView) + lp.bottomMargin, v.getPaddingTop(), v.getHeight()
						- v.getPaddingBottom(), vSnap);
		return result;
	}

	public int getHorizontalSnapOffset(View targetView, int hSnap) {
		RecyclerView.LayoutManager v = getLayoutManager();
		if (!v.canScrollHorizontally()) {
			return 0;
		}
		RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) targetView
				.getLayoutParams();
		int result = getSnapOffset(v.getDecoratedLeft(targetView) - lp.leftMargin,
				v.getDecoratedRight(targetView) + lp.rightMargin, v.getPaddingLeft(), v.getWidth()
						- v.getPaddingRight(), hSnap);
		return result;
	}

}
