package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.DisplayMetrics;
import android.util.FloatMath;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

/**
 * Detects scaling transformation gestures using the supplied
 * {@link MotionEvent}s. The {@link OnScaleGestureListener} callback will
 * notify users when a particular gesture event has occurred.
 * <p>
 * This class should only be used with {@link MotionEvent}s reported via touch
 * (don't use for trackball events).
 * <p>
 * To use this class:
 * <ul>
 * <li>Create an instance of the {@code PinchGestureDetector} for your {@link View}
 * <li>In the {@link View#onTouchEvent(MotionEvent)} method ensure you call
 * {@link #onTouchEvent(MotionEvent)}. The methods defined in your callback
 * will be executed when the events occur.
 * </ul>
 */
@SuppressLint("FloatMath")
public class PinchGestureDetector {
	/**
	 * Tag string for log output.
	 */
	public final static String TAG = PinchGestureDetector.class.getSimpleName();

	/**
	 * The listener for receiving notifications when gestures occur. If you want
	 * to listen for all the different gestures then implement this interface.
	 * If you only want to listen for a subset it might be easier to extend
	 * {@link PinchGestureDetector.SimpleOnScaleGestureListener}.
	 * <p>
	 * An application will receive events in the following order: One
	 * {@link OnScaleGestureListener#onScaleBegin(PinchGestureDetector)} and one more
	 * or more {@link OnScaleGestureListener#onScale(PinchGestureDetector, float, float)}.
	 */
	public interface OnScaleGestureListener {
		/**
		 * Responds to scaling events for a gesture in progress.
		 * Reported by pointer motion.
		 * 
		 * @param detector The detector reporting the event - use this to
		 *            retrieve extended info about event state.
		 * @return Whether or not the detector should consider this event
		 *         as handled. If an event was not handled, the detector
		 *         will continue to accumulate movement until an event is
		 *         handled. This can be useful if an application, for example,
		 *         only wants to update scaling factors if the change is
		 *         greater than 0.01.
		 */
		public boolean onScale(PinchGestureDetector detector, float focusX, float focusY);

		/**
		 * Responds to the beginning of a scaling gesture. Reported by
		 * new pointers going down.
		 *
		 * @param detector The detector reporting the event - use this to
		 *            retrieve extended info about event state.
		 * @return Whether or not the detector should continue recognizing
		 *         this gesture. For example, if a gesture is beginning
		 *         with a focal point outside of a region where it makes
		 *         sense, onScaleBegin() may return false to ignore the
		 *         rest of the gesture.
		 */
		public boolean onScaleBegin(PinchGestureDetector detector);

		/**
		 * Responds to the end of a scale gesture. Reported by existing
		 * pointers going up.
		 * 
		 * @param detector The detector reporting the event - use this to
		 *            retrieve extended info about event state.
		 */
		public void onScaleEnd(PinchGestureDetector detector);
	}

	/**
	 * A convenience class to extend when you only want to listen for a subset
	 * of scaling-related events. This implements all methods in
	 * {@link OnScaleGestureListener} but does nothing.
	 * {@link OnScaleGestureListener#onScale(PinchGestureDetector, float, float)}
	 * returns {@code false} and
	 * {@link OnScaleGestureListener#onScaleBegin(PinchGestureDetector)} returns
	 * {@code true} by default.
	 */
	public static class SimpleOnScaleGestureListener implements OnScaleGestureListener {

		@Override
		public boolean onScale(PinchGestureDetector detector, float focusX, float focusY) {
			return false;
		}

		@Override
		public boolean onScaleBegin(PinchGestureDetector detector) {
			return true;
		}

		@Override
		public void onScaleEnd(PinchGestureDetector detector) {
			// Intentionally empty
		}
	}

	private final OnScaleGestureListener listener;
	private final Context context;
	private final float edgeSlop;
	private float maxX;
	private float maxY;
	/**
	 * Copy of the last event passed to recordEventState. It is recycled before every replacement
	 * and in reset().
	 */
	private MotionEvent previousEvent;
	private long timeDelta;
	private float prevSpanVectorX;
	private float prevSpanVectorY;
	private float focusX;
	private float focusY;
	private float prevSpan;

	/**
	 * Set when two pointers are down but one lies within edgeSlop of a screen edge. onScaleBegin
	 * is held back until both leave that margin. It is always false once scaling is true.
	 */
	private boolean edgeFlag;

	private float curSpanVectorX;

	private float curSpanVectorY;

	private float curSpan;

	private float spanRatio;

	private boolean scaling;
	private float curPressure;
	private float prevPressure;
	/**
	 * Baseline event for span and pressure comparisons. It is replaced only when onScale returns
	 * true, so unhandled moves keep measuring against the older baseline.
	 */
	private MotionEvent currentEvent;
	
	
	/**
	 * edgeSlop is the platform edge margin already scaled to pixels for this display.
	 */
	public PinchGestureDetector(Context context, OnScaleGestureListener listener) {
		ViewConfiguration vc = ViewConfiguration.get(context);
		this.context = context;
		this.listener = listener;
		edgeSlop = vc.getScaledEdgeSlop();
	}

	/**
	 * Accepts MotionEvents and dispatches events to a
	 * {@link OnScaleGestureListener} when appropriate.
	 * <p>
	 * Applications should pass a complete and consistent event stream to this
	 * method. A complete and consistent event stream involves all MotionEvents
	 * from the initial ACTION_DOWN to the final ACTION_UP or ACTION_CANCEL.
	 *
	 * @param event The event to process
	 * @return true if the event was processed and the detector wants to receive
	 *         the rest of the MotionEvents in this event stream.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// Returns true for every event, so the caller keeps receiving the whole stream. Actions
		// not listed in either switch are ignored.
		final int action = event.getAction();

		if (!scaling) {
			switch (action & MotionEvent.ACTION_MASK) {
			// Detection starts only when a second pointer goes down. While scaling, further
			// pointer-down events fall through the other switch and are ignored.
			case MotionEvent.ACTION_POINTER_DOWN: {
				final DisplayMetrics metrics = context.getResources().getDisplayMetrics();
				// Screen bounds minus the margin. For example, a 1080 px wide screen with a 24 px
				// slop gives a maxX of 1056.
				maxX = metrics.widthPixels - edgeSlop;
				maxY = metrics.heightPixels - edgeSlop;
				// Recycles any events left from an earlier gesture before new copies are obtained.
				reset();

				// Must be set before recordEventState, which reads pointers 0 and 1 of
				// currentEvent. Both events therefore need at least two pointers.
				currentEvent = MotionEvent.obtain(event);
				timeDelta = 0;

				recordEventState(event);

				// Simply check if we are near
				// the boundaries.
				final float edgeSlop = this.edgeSlop;
				final float maxX = this.maxX;
				final float maxY = this.maxY;

				final float x0 = event.getRawX();
				final float y0 = event.getRawY();
				// getRawX/getRawY only give pointer 0 in screen coordinates, so pointer 1 is
				// shifted by the same view offset.
				final float x1 = getCorrectedX(event, 1);
				final float y1 = getCorrectedY(event, 1);

				boolean p0sloppy = x0 < edgeSlop || y0 < edgeSlop || x0 > maxX || y0 > maxY;
				boolean p1sloppy = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY;

				// If onScaleBegin returns false, scaling and edgeFlag both stay false, and nothing
				// more happens until the next pointer-down.
				if (p0sloppy || p1sloppy) {
					edgeFlag = true;
				} else {
					scaling = listener.onScaleBegin(this);
				}
				break;
			}

			case MotionEvent.ACTION_MOVE: {
				// Re-tests both pointers on each move, and begins the gesture on the first move
				// that leaves both outside the margin.
				if (edgeFlag) {
					final float edgeSlop = this.edgeSlop;
					final float maxX = this.maxX;
					final float maxY = this.maxY;

					final float x0 = event.getRawX();
					final float y0 = event.getRawY();
					final float x1 = getCorrectedX(event, 1);
					final float y1 = getCorrectedY(event, 1);

					boolean p0sloppy = x0 < edgeSlop || y0 < edgeSlop || x0 > maxX || y0 > maxY;
					boolean p1sloppy = x1 < edgeSlop || y1 < edgeSlop || x1 > maxX || y1 > maxY;

					if (p0sloppy || p1sloppy) {
						// Still sloppy.
						break;
					}

					edgeFlag = false;
					scaling = listener.onScaleBegin(this);
				}
				break;
			}

			case MotionEvent.ACTION_POINTER_UP: {
				reset();
				break;
			}
			}
		} else {
			switch (action & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_MOVE: {
					recordEventState(event);
					// Focus is the midpoint in view coordinates. Pointers at (100,200) and
					// (300,400) give (200,300).
					focusX = (event.getX(0) + event.getX(1)) / 2.0f;
					focusY = (event.getY(0) + event.getY(1)) / 2.0f;
					// only accept the move while the pressure has not dropped too far
					if (curPressure / prevPressure > 0.67f && listener.onScale(this, focusX, focusY)) {
						currentEvent.recycle();
						currentEvent = MotionEvent.obtain(event);
					}
					break;
				}

				// Lifting either pointer ends the gesture. reset() clears scaling, so the next
				// second pointer starts a new one.
				case MotionEvent.ACTION_POINTER_UP: {
					recordEventState(event);
					if (!edgeFlag) {
						listener.onScaleEnd(this);
					}
					reset();
					break;
				}

				case MotionEvent.ACTION_CANCEL: {
					if (!edgeFlag) {
						listener.onScaleEnd(this);
					}
					reset();
					break;
				}
			}
		}

		return true;
	}

	/**
	 * Example: a view at screen x 100, pointer 0 at local 20 (raw 120) and pointer 1 at local 50
	 * give 120 - 20 + 50 = 150.
	 */
	private static float getCorrectedX(MotionEvent curr, int index) {
		return curr.getRawX() - curr.getX() + curr.getX(index);
	}

	private static float getCorrectedY(MotionEvent curr, int index) {
		return curr.getRawY() - curr.getY() + curr.getY(index);
	}

	/**
	 * Both event and currentEvent must have at least two pointers. The "previous" values come from
	 * currentEvent, not from previousEvent.
	 */
	private void recordEventState(MotionEvent event) {
		if (previousEvent != null) {
			previousEvent.recycle();
		}

		previousEvent = MotionEvent.obtain(event);
		// -1 marks the cached lengths and ratio as not yet computed. Real lengths are never
		// negative.
		prevSpan = -1;
		curSpan = -1;
		spanRatio = -1;

		final MotionEvent curr = currentEvent;
		final float px0 = curr.getX(0);
		final float py0 = curr.getY(0);
		final float px1 = curr.getX(1);
		final float py1 = curr.getY(1);
		final float cx0 = event.getX(0);
		final float cy0 = event.getY(0);
		final float cx1 = event.getX(1);
		final float cy1 = event.getY(1);

		prevSpanVectorX = px1 - px0;
		prevSpanVectorY = py1 - py0;
		curSpanVectorX = cx1 - cx0;
		curSpanVectorY = cy1 - cy0;
		timeDelta = event.getEventTime() - curr.getEventTime();
		curPressure = event.getPressure(0) + event.getPressure(1);
		prevPressure = curr.getPressure(0) + curr.getPressure(1);
	}

	/**
	 * Recycles both held events and clears flags. Safe to call when nothing is held.
	 */
	private void reset() {
		if (currentEvent != null) {
			currentEvent.recycle();
			currentEvent = null;
		}
		if (previousEvent != null) {
			previousEvent.recycle();
			previousEvent = null;
		}
		edgeFlag = false;
		scaling = false;
	}

	/**
	 * Return {@code true} if a scale gesture is in progress.
	 */
	public boolean isInProgress() {
		return scaling;
	}

	/**
	 * Get the current distance between the two pointers forming the gesture in
	 * progress.
	 */
	public float getCurrentSpan() {
		// Computes the length of curSpanVector once per recorded event and caches it in prevSpan.
		if (prevSpan == -1) {
			final float cvx = curSpanVectorX;
			final float cvy = curSpanVectorY;
			prevSpan = FloatMath.sqrt(cvx * cvx + cvy * cvy);
		}
		return prevSpan;
	}

	/**
	 * Get the previous distance between the two pointers forming the gesture in
	 * progress.
	 */
	public float getPreviousSpan() {
		// Computes the length of prevSpanVector once per recorded event and caches it in curSpan.
		if (curSpan == -1) {
			final float pvx = prevSpanVectorX;
			final float pvy = prevSpanVectorY;
			curSpan = FloatMath.sqrt(pvx * pvx + pvy * pvy);
		}
		return curSpan;
	}

	/**
	 * Return the scaling factor from the previous scale event to the current
	 * event. This value is defined as ({@link #getCurrentSpan()} /
	 * {@link #getPreviousSpan()}).
	 */
	public float getScaleFactor() {
		if (spanRatio == -1) {
			// Baseline vector (60,80) has length 100 and current vector (120,160) has length 200,
			// giving a factor of 2.0. A factor below 1 means the pointers moved closer.
			spanRatio = getCurrentSpan() / getPreviousSpan();
		}
		return spanRatio;
	}
	
}
