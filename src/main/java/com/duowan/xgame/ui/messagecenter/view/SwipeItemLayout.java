/*
 * Lets a row's surface view slide sideways over its bottom view to reveal it. A ViewDragHelper
 * handles drags and settling, and a GestureDetectorCompat watches the same events; both are fed
 * from the touch methods only while swiping is enabled. The position is held in mSurfaceLeft,
 * which onLayout uses to place both children, and in mOpenFraction, from which dispatchSwipeEvent
 * derives Closed, Opened or Moving and tells the Delegate. The static accessors read and update
 * this private state from outside the class, for example setSurfaceLeft and setOpenFraction
 * followed by notifySwipeChanged. onFinishInflate must have run before any layout, open or close,
 * since they all read the children and their margins.
 */
package com.duowan.xgame.ui.messagecenter.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;

import unnamed.SwipeClickListener;
import unnamed.SwipeDragCallback;
import unnamed.SwipeGestureListener;
import unnamed.SwipeLongClickListener;
import unnamed.SwipeUnpressTask;

/**
 * Row with two children: the first is the bottom view (the action shown when swiped), the second
 * the surface that slides over it. Clicks on the surface go to the listeners set on this layout.
 */
public class SwipeItemLayout extends RelativeLayout {

    /**
     * With Left the surface moves left when opening (openedLeft subtracts mDragDistance) and the
     * bottom view sits to its right; Right is the mirror image.
     */
    public enum SwipeDirection {
        Left, Right
    }

    /**
     * LayDown keeps the bottom view fixed against one inner edge; PullOut places it against the
     * surface's edge, computed from mSurfaceLeft in onLayout.
     */
    public enum BottomMode {
        PullOut, LayDown
    }

    /**
     * Moving covers every open fraction strictly between 0 and 1.
     */
    public enum Status {
        Opened, Closed, Moving
    }

    /**
     * Called from dispatchSwipeEvent only when the status changes; close() calls none of these.
     */
    public interface Delegate {
        void onBGASwipeItemLayoutOpened(SwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutClosed(SwipeItemLayout swipeItemLayout);

        void onBGASwipeItemLayoutStartOpen(SwipeItemLayout swipeItemLayout);
    }

    private ViewDragHelper mDragHelper;
    private GestureDetectorCompat mGestureDetector;
    private View mSurfaceView;
    private View mBottomView;
    private MarginLayoutParams mSurfaceLp;
    private MarginLayoutParams mBottomLp;
    private SwipeDirection mSwipeDirection = SwipeDirection.Left;
    private BottomMode mBottomMode = BottomMode.PullOut;
    /**
     * Taken from the springDistance attribute, 0 by default; in this class it is only read through
     * getOverDragDistance.
     */
    private int mOverDragDistance;
    /**
     * Bottom view width plus its horizontal margins, recomputed in every onLayout. It is 0 before
     * the first layout, so opening then leaves the surface where it is.
     */
    private int mDragDistance;
    private boolean mSwipeEnabled = true;
    private Status mStatus = Status.Closed;
    /**
     * Last status reported to the delegate, or Moving during an animated open or close. It stops
     * the same Opened or Closed being reported twice and limits StartOpen to moves that begin from
     * Closed.
     */
    private Status mPreStatus = Status.Closed;
    /**
     * Left edge of the surface in this layout's coordinates. onLayout places the surface here, so
     * it has to follow the surface's actual position.
     */
    private int mSurfaceLeft;
    /**
     * 0 means closed and 1 opened; dispatchSwipeEvent compares it with exactly 0f and 1f.
     */
    private float mOpenFraction;
    private Delegate mDelegate;
    /**
     * Kept so performContentClick and performContentLongClick can call them with this layout as
     * the view.
     */
    private OnClickListener mContentClickListener;
    private OnLongClickListener mContentLongClickListener;
    private Runnable mUnpressTask = new SwipeUnpressTask(this);

    /**
     * Passes the layout itself, not the surface, to the listener; does nothing when no listener is
     * set.
     */
    public static void performContentClick(SwipeItemLayout layout) {
        if (layout.mContentClickListener != null) {
            layout.mContentClickListener.onClick(layout);
        }
    }

    public static void performContentLongClick(SwipeItemLayout layout) {
        if (layout.mContentLongClickListener != null) {
            layout.mContentLongClickListener.onLongClick(layout);
        }
    }

    public static boolean isSwipeEnabled(SwipeItemLayout layout) {
        return layout.mSwipeEnabled;
    }

    public static View getSurfaceView(SwipeItemLayout layout) {
        return layout.mSurfaceView;
    }

    public static View getBottomView(SwipeItemLayout layout) {
        return layout.mBottomView;
    }

    public static MarginLayoutParams getSurfaceLayoutParams(SwipeItemLayout layout) {
        return layout.mSurfaceLp;
    }

    public static int getDragDistance(SwipeItemLayout layout) {
        return layout.mDragDistance;
    }

    public static int getOverDragDistance(SwipeItemLayout layout) {
        return layout.mOverDragDistance;
    }

    public static SwipeDirection getSwipeDirection(SwipeItemLayout layout) {
        return layout.mSwipeDirection;
    }

    public static int getSurfaceLeft(SwipeItemLayout layout) {
        return layout.mSurfaceLeft;
    }

    public static void setSurfaceLeft(SwipeItemLayout layout, int left) {
        layout.mSurfaceLeft = left;
    }

    public static float getOpenFraction(SwipeItemLayout layout) {
        return layout.mOpenFraction;
    }

    public static void setOpenFraction(SwipeItemLayout layout, float fraction) {
        layout.mOpenFraction = fraction;
    }

    public static Status getStatus(SwipeItemLayout layout) {
        return layout.mStatus;
    }

    public static ViewDragHelper getDragHelper(SwipeItemLayout layout) {
        return layout.mDragHelper;
    }

    public static Runnable getUnpressTask(SwipeItemLayout layout) {
        return layout.mUnpressTask;
    }

    public static void notifySwipeChanged(SwipeItemLayout layout) {
        layout.dispatchSwipeEvent();
    }

    public static void onHorizontalGesture(SwipeItemLayout layout) {
        // A sideways gesture belongs to this row, so the list must not take it over as a scroll.
        ViewParent parent = layout.getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    public SwipeItemLayout(Context context) {
        this(context, null);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeItemLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SwipeItemLayout);
            // A missing attribute or 0 picks Left and PullOut; any other integer picks Right and
            // LayDown.
            mSwipeDirection = a.getInt(R.styleable.SwipeItemLayout_bga_sil_swipeDirection, 0) == 0 ? SwipeDirection.Left : SwipeDirection.Right;
            mBottomMode = a.getInt(R.styleable.SwipeItemLayout_bga_sil_bottomMode, 0) == 0 ? BottomMode.PullOut : BottomMode.LayDown;
            mOverDragDistance = a.getDimensionPixelSize(R.styleable.SwipeItemLayout_bga_sil_springDistance, 0);
            mSwipeEnabled = a.getBoolean(R.styleable.SwipeItemLayout_bga_sil_swipeAble, true);
            a.recycle();
        }
        // The children are only picked up in onFinishInflate, so the layout depends on being
        // inflated with both of them.
        mDragHelper = ViewDragHelper.create(this, new SwipeDragCallback(this));
        mGestureDetector = new GestureDetectorCompat(context, new SwipeGestureListener(this));
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Child 0 becomes the bottom view and child 1 the surface; any other child count fails at
        // inflation.
        if (getChildCount() != 2) {
            throw new IllegalStateException(SwipeItemLayout.class.getSimpleName() + " needs exactly two children");
        }
        mBottomView = getChildAt(0);
        mSurfaceView = getChildAt(1);
        // A hidden bottom view must not take focus or clicks.
        mBottomView.setVisibility(INVISIBLE);
        // Both casts need MarginLayoutParams, which RelativeLayout.LayoutParams extends.
        mSurfaceLp = (MarginLayoutParams) mSurfaceView.getLayoutParams();
        mBottomLp = (MarginLayoutParams) mBottomView.getLayoutParams();
        // Starts closed, at the same position closedLeft() returns.
        mSurfaceLeft = getPaddingLeft() + mSurfaceLp.leftMargin;
        // The surface has its own click listeners, so taps on it are handled there rather than by
        // this layout's own click handling.
        mSurfaceView.setOnClickListener(new SwipeClickListener(this));
        mSurfaceView.setOnLongClickListener(new SwipeLongClickListener(this));
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        // The listener stays registered on the layout as well as being kept for
        // performContentClick.
        super.setOnClickListener(l);
        mContentClickListener = l;
    }

    @Override
    public void setOnLongClickListener(OnLongClickListener l) {
        super.setOnLongClickListener(l);
        mContentLongClickListener = l;
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public boolean isOpened() {
        return mStatus == Status.Opened;
    }

    public boolean isClosed() {
        return mStatus == Status.Closed;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (mSwipeEnabled) {
            // The non-short-circuit & makes both the drag helper and the gesture detector see
            // every event. Interception happens only when both return true.
            return mDragHelper.shouldInterceptTouchEvent(ev) & mGestureDetector.onTouchEvent(ev);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mSwipeEnabled) {
            mDragHelper.processTouchEvent(event);
            mGestureDetector.onTouchEvent(event);
            // Returning true keeps the rest of the gesture coming here while swiping is enabled.
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        // Each call moves the settling surface one step. While it returns true, another animation
        // frame is requested.
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Example: a 180 px bottom view with 10 px margins on each side gives a drag distance of
        // 200.
        mDragDistance = mBottomView.getMeasuredWidth() + mBottomLp.leftMargin + mBottomLp.rightMargin;

        int surfaceTop = getPaddingTop() + mSurfaceLp.topMargin;
        int bottomTop = getPaddingTop() + mBottomLp.topMargin;
        int bottomLeft;
        if (mSwipeDirection == SwipeDirection.Left) {
            if (mBottomMode == BottomMode.LayDown) {
                // Flush with the right inner edge. With width 720, padding 0, margin 0 and a 200
                // px bottom view, it is placed at 520.
                bottomLeft = getMeasuredWidth() - getPaddingRight() - mBottomLp.rightMargin - mBottomView.getMeasuredWidth();
            } else {
                // Pulled out: the bottom view follows the surface's right edge.
                bottomLeft = mSurfaceLeft + mSurfaceView.getMeasuredWidth() + mSurfaceLp.rightMargin + mBottomLp.leftMargin;
            }
        } else {
            // Flush with the left inner edge, with the surface covering it while closed.
            if (mBottomMode == BottomMode.LayDown) {
                bottomLeft = getPaddingLeft() + mBottomLp.leftMargin;
            } else {
                // Ends just left of the surface. With mSurfaceLeft 0, zero margins and a 200 px
                // bottom view it goes to -200, fully off-screen while closed.
                bottomLeft = mSurfaceLeft - mSurfaceLp.leftMargin - mBottomLp.rightMargin - mBottomView.getMeasuredWidth();
            }
        }
        mBottomView.layout(bottomLeft, bottomTop, bottomLeft + mBottomView.getMeasuredWidth(), bottomTop + mBottomView.getMeasuredHeight());
        // The surface is placed at the stored mSurfaceLeft, so a layout pass during a drag keeps
        // the last stored position.
        mSurfaceView.layout(mSurfaceLeft, surfaceTop, mSurfaceLeft + mSurfaceView.getMeasuredWidth(), surfaceTop + mSurfaceView.getMeasuredHeight());
    }

    private int closedLeft() {
        return getPaddingLeft() + mSurfaceLp.leftMargin;
    }

    private int openedLeft() {
        // Example: padding 0, margin 0 and mDragDistance 200 give -200 for Left and 200 for Right.
        return mSwipeDirection == SwipeDirection.Left ? closedLeft() - mDragDistance : closedLeft() + mDragDistance;
    }

    public void openWithAnim() {
        // With Moving as the previous status, the delegate hears Opened at the end, but the
        // StartOpen branch (which needs Closed) never fires. That is why the bottom view is made
        // visible here.
        mPreStatus = Status.Moving;
        mBottomView.setVisibility(VISIBLE);
        slideTo(openedLeft());
    }

    public void closeWithAnim() {
        mPreStatus = Status.Moving;
        slideTo(closedLeft());
    }

    /**
     * Closes at once, without animation and without telling the delegate.
     */
    public void close() {
        // Aborting first stops a running settle from moving the surface again after the reset.
        mDragHelper.abort();
        mSurfaceLeft = closedLeft();
        mOpenFraction = 0f;
        mStatus = Status.Closed;
        mPreStatus = Status.Closed;
        mBottomView.setVisibility(INVISIBLE);
        // The new layout pass puts the surface back at closedLeft.
        requestLayout();
    }

    private void slideTo(int left) {
        // smoothSlideViewTo returns true when the surface has to move; computeScroll then drives
        // the animation.
        if (mDragHelper.smoothSlideViewTo(mSurfaceView, left, getPaddingTop() + mSurfaceLp.topMargin)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    /**
     * The status is derived only from mOpenFraction, so callers set the fraction before calling
     * this; for example, 0.4 gives Moving.
     */
    private void dispatchSwipeEvent() {
        Status last = mStatus;
        if (mOpenFraction == 0f) {
            mStatus = Status.Closed;
        } else if (mOpenFraction == 1f) {
            mStatus = Status.Opened;
        } else {
            mStatus = Status.Moving;
        }
        // An unchanged status returns early, so dragging back and forth inside Moving reports
        // nothing.
        if (mStatus == last) {
            return;
        }
        if (mStatus == Status.Closed) {
            mBottomView.setVisibility(INVISIBLE);
            // Closed is not reported again when the last reported status was already Closed.
            if (mDelegate != null && mPreStatus != Status.Closed) {
                mDelegate.onBGASwipeItemLayoutClosed(this);
            }
            mPreStatus = Status.Closed;
        } else if (mStatus == Status.Opened) {
            if (mDelegate != null && mPreStatus != Status.Opened) {
                mDelegate.onBGASwipeItemLayoutOpened(this);
            }
            mPreStatus = Status.Opened;
        } else if (mPreStatus == Status.Closed) {
            mBottomView.setVisibility(VISIBLE);
            if (mDelegate != null) {
                mDelegate.onBGASwipeItemLayoutStartOpen(this);
            }
        }
    }
}
