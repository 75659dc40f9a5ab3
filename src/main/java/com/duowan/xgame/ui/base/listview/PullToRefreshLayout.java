/*
 * Stacks a header view above a content view and moves both by one shared vertical offset, mOffset,
 * so that dragging down shows the header and can start a refresh. onInterceptTouchEvent decides
 * when a gesture becomes a pull (idle to prepare, or loading to loading-drag). onTouchEvent then
 * shifts both views by half the finger movement. On release, settleOnRelease either starts the
 * refresh at exactly header height or animates through AutoScroller, whose last frame calls
 * refreshStart or returns to idle. mOffset is read by layout, touch handling and the scroller
 * alike. After the listener's work ends, the host calls onRefreshComplete to animate the header
 * away.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.support.v4.view.MotionEventCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Scroller;

import unnamed.PullDownChecker;
import unnamed.RefreshListener;
import unnamed.RefreshStateListener;
import unnamed.ScreenMetrics;

public class PullToRefreshLayout extends ViewGroup {

    /**
     * IDLE means no pull, PREPARE a recognised pull before refresh, LOADING a running refresh,
     * LOADING_DRAG a drag during a refresh, and COMPLETE a finished refresh whose header is still
     * visible.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARE = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_LOADING_DRAG = 3;
    private static final int STATE_COMPLETE = 4;

    /**
     * Current vertical offset of header and content
     */
    protected int mOffset = 0;


    protected View mContent;
    protected View mHeader;
    protected int mHeaderHeight;

    /**
     * The initial coordinates are set on down and used for the slop test; the last coordinates
     * change on every move and give onTouchEvent its per-move delta.
     */
    private int mInitialTouchX;
    private int mInitialTouchY;
    private int mLastTouchX;
    private int mLastTouchY;

    private int mState = STATE_IDLE;
    private int mTouchSlop;
    private AutoScroller mScroller;
    /**
     * Set when an automatic refresh is requested before the header is measured (height still 0);
     * onMeasure then applies the offset.
     */
    private boolean mPendingAutoRefresh = false;

    private RefreshListener mRefreshListener;

    public PullToRefreshLayout(Context context) {
        super(context);
        // The touch slop is read once here and kept for the view's lifetime.
        mTouchSlop = ScreenMetrics.touchSlop;
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ScreenMetrics.touchSlop;
    }

    public PullToRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ScreenMetrics.touchSlop;
    }

    public void setRefreshListener(RefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    /**
     * Any previous header is removed first. Parameters are wrapped in this class's LayoutParams
     * because onMeasure and onLayout cast to it to read margins; the default is full width by wrap
     * content.
     */
    public void setHeaderView(View header) {
        if(null != mHeader)
            removeView(mHeader);
        ViewGroup.LayoutParams lp = header.getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if(!(lp instanceof LayoutParams)) {
            header.setLayoutParams(new LayoutParams(lp));
        }
        mHeader = header;
        addView(mHeader);
    }

    /**
     * Same as setHeaderView, but the default parameters fill both width and height.
     */
    public void setContentView(View content) {
        if(null != mContent)
            removeView(mContent);
        ViewGroup.LayoutParams lp = content.getLayoutParams();
        if(lp == null) {
            lp = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if(!(lp instanceof LayoutParams)) {
            content.setLayoutParams(new LayoutParams(lp));
        }
        mContent = content;
        addView(mContent);
    }

    /**
     * This has an effect only in LOADING or LOADING_DRAG, so repeated calls do nothing.
     */
    public void onRefreshComplete() {
        completeRefresh();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if(null != mHeader) {
            measureChildWithMargins(mHeader, widthMeasureSpec, 0, heightMeasureSpec, 0);
            LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();
            // The header height includes both vertical margins; it is the offset at which the
            // header is fully shown. For example, measured 120 with margins 10 and 5 gives 135.
            mHeaderHeight = mHeader.getMeasuredHeight() + lp.topMargin;
            mHeaderHeight = mHeaderHeight + lp.bottomMargin;
            // The height is known now, so a deferred automatic refresh jumps to full height if it
            // is still loading.
            if(mPendingAutoRefresh) {
                mPendingAutoRefresh = false;
                if(mState == STATE_LOADING)
                    applyOffset(mHeaderHeight - mOffset);
            }
        }

        if(null != mContent) {
            int horizontalPadding = getPaddingLeft() + getPaddingRight();
            int verticalPadding = getPaddingTop() + getPaddingBottom();

            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();
            int horizontalMargin = lp.leftMargin + lp.rightMargin;
            int verticalMargin = lp.topMargin + lp.bottomMargin;

            // The content is measured against the parent spec minus padding and margins, so it
            // ignores the header's space and is pushed down only by the offset.
            final int childWidthSpec = getChildMeasureSpec(widthMeasureSpec, horizontalPadding + horizontalMargin, lp.width);
            final int childHeightSpec = getChildMeasureSpec(heightMeasureSpec, verticalPadding + verticalMargin, lp.height);

            mContent.measure(childWidthSpec, childHeightSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if(null != mHeader) {
            LayoutParams lp = (LayoutParams) mHeader.getLayoutParams();

            final int l1 = getPaddingLeft() + lp.leftMargin;
            // The header's top trails the offset by the header height: at offset 0 it sits
            // entirely above the content, and at offset equal to mHeaderHeight it is fully
            // revealed.
            final int t1 = getPaddingTop() + lp.topMargin + mOffset - mHeaderHeight;

            final int r1 = l1 + mHeader.getMeasuredWidth();
            final int b1 = t1 + mHeader.getMeasuredHeight();

            mHeader.layout(l1, t1, r1, b1);
        }

        if(null != mContent) {
            LayoutParams lp = (LayoutParams) mContent.getLayoutParams();

            final int l1 = getPaddingLeft() + lp.leftMargin;
            // The content gets the same offset, so a layout pass keeps the position reached
            // through offsetTopAndBottom.
            final int t1 = getPaddingTop() + lp.topMargin + mOffset;

            final int r1 = l1 + mContent.getMeasuredWidth();
            final int b1 = t1 + mContent.getMeasuredHeight();

            mContent.layout(l1, t1, r1, b1);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Events are ignored when the view is disabled, when a child is missing, or when the event
        // belongs to a non-primary pointer.
        if(!isEnabled() || null == mContent || null == mHeader || MotionEventCompat.getActionIndex(ev) > 0) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);

        boolean intercept = false;

        switch(action) {
            case MotionEvent.ACTION_DOWN:
                // Adding 0.5 before the cast rounds non-negative coordinates to the nearest pixel.
                mLastTouchX = mInitialTouchX = (int) (MotionEventCompat.getX(ev, 0) + 0.5f);
                mLastTouchY = mInitialTouchY = (int) (MotionEventCompat.getY(ev, 0) + 0.5f);
                // A new touch during an animation stops it and leaves the offset where it is.
                if(null != mScroller)
                    mScroller.cancel();
                break;

            case MotionEvent.ACTION_MOVE:
                final int x = (int) (MotionEventCompat.getX(ev, 0) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(ev, 0) + 0.5f);

                final int dx = x - mInitialTouchX;
                final int dy = y - mInitialTouchY;

                boolean canPullDown = canPullDown();

                // dy is measured from the initial touch, so the whole move must exceed the slop.
                // The move must point mostly downward, and the content must report it can be
                // pulled.
                if(mState == STATE_IDLE && mOffset >= 0) {
                    if ((dy > 0 && dy > Math.abs(dx) && dy > mTouchSlop) && canPullDown) {
                        setCurrentState(STATE_PREPARE);
                    }
                } else if(mState == STATE_LOADING && mOffset > 0) {
                    if(Math.abs(dy) > Math.abs(dx) && Math.abs(dy) > mTouchSlop && canPullDown) {
                        setCurrentState(STATE_LOADING_DRAG);
                    }
                }

                mLastTouchX = x;
                mLastTouchY = y;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                resetTouch();
                break;
        }

        // only idle and loading states let the child handle the gesture
        if(mState != STATE_IDLE && mState != STATE_LOADING) {
            intercept = true;
        }

        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if(null == mContent || null == mHeader) {
            return false;
        }

        final int action = MotionEventCompat.getActionMasked(ev);

        switch(action) {
            case MotionEvent.ACTION_DOWN:
                mLastTouchX = mInitialTouchX = (int) (MotionEventCompat.getX(ev, 0) + 0.5f);
                mLastTouchY = mInitialTouchY = (int) (MotionEventCompat.getY(ev, 0) + 0.5f);
                break;

            case MotionEvent.ACTION_MOVE:
                final int x = (int) (MotionEventCompat.getX(ev, 0) + 0.5f);
                final int y = (int) (MotionEventCompat.getY(ev, 0) + 0.5f);

                // The delta is taken from the previous move and halved for drag resistance.
                // Integer division truncates, so a 9 px move shifts 4 px and a 1 px move shifts
                // nothing; the remainder is lost because the last position still updates.
                final int diffY = y - mLastTouchY;
                final int offset = diffY / 2;

                applyOffset(offset);

                mLastTouchX = x;
                mLastTouchY = y;
                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Settling runs before resetTouch, but it reads only the offset and state, not the
                // touch coordinates.
                settleOnRelease();
                resetTouch();
                break;
        }

        // Returning true keeps this view receiving the rest of the gesture.
        return true;
    }

    private void resetTouch() {
        mInitialTouchX = mInitialTouchY = mLastTouchX = mLastTouchY = 0;
    }

    /**
     * Past full height, the header snaps to mHeaderHeight if a refresh is pending or running,
     * otherwise to 0. A partly shown header snaps back to 0, or to mHeaderHeight while loading.
     */
    private void settleOnRelease() {
        if(null == mScroller) {
            mScroller = new AutoScroller();
        }
        // A drag during a refresh goes back to LOADING, so the branches below treat it as a
        // running refresh.
        if(mState == STATE_LOADING_DRAG)
            mState = STATE_LOADING;

        if(mOffset > mHeaderHeight) {
            // In PREPARE this animates to full height, and the scroller's settle step then calls
            // refreshStart.
            int offset = (mState == STATE_PREPARE || mState == STATE_LOADING) ? mHeaderHeight : 0;
            mScroller.animateTo(offset, 300);
        } else if(mOffset < mHeaderHeight && mOffset > 0) {
            // A partial pull in PREPARE animates back to 0, which cancels the pull.
            mScroller.animateTo(mState == STATE_LOADING ? mHeaderHeight : 0, 300);
        } else if(mOffset == mHeaderHeight) {
            // The header is already exactly at full height, so no animation is needed and the
            // refresh starts directly.
            refreshStart();
        } else if(mState == STATE_PREPARE) {
            setCurrentState(STATE_IDLE);
        }
    }

    /**
     * Pulling is possible only when the content implements PullDownChecker and agrees; any other
     * content never starts a pull.
     */
    private boolean canPullDown() {
        boolean canPullDown = false;
        if(mContent instanceof PullDownChecker) {
            canPullDown = ((PullDownChecker)mContent).canPullDownToRefresh();
        }
        return canPullDown;
    }

    /**
     * This acts only from PREPARE. The header is told before the listener, and the state moves to
     * LOADING only when a listener is set.
     */
    public void refreshStart() {
        if(mState == STATE_PREPARE) {
            if (mHeader instanceof RefreshStateListener) {
                ((RefreshStateListener) mHeader).onRefreshStart();
            }

            if(null != mRefreshListener) {
                mRefreshListener.onRefresh();
                setCurrentState(STATE_LOADING);
            }
        }
    }

    private void completeRefresh() {
        if(mState == STATE_LOADING || mState == STATE_LOADING_DRAG) {
            if (mHeader instanceof RefreshStateListener) {
                ((RefreshStateListener) mHeader).onRefreshComplete();
            }
            if(null != mScroller)
                mScroller.animateTo(0, 300);
            // If the offset is already 0, animateTo returns at once and nothing would later set
            // IDLE, so it is set here; otherwise COMPLETE holds until the scroller reaches 0.
            setCurrentState(mOffset == 0 ? STATE_IDLE : STATE_COMPLETE);
        }
    }

    /**
     * Offsets are clamped so mOffset never drops below 0: with mOffset 20 and offset -50, the move
     * becomes -20. Views move through offsetTopAndBottom without a relayout, and onLayout
     * reproduces the same positions from mOffset.
     */
    private void applyOffset(int offset) {
        if(mOffset >= 0) {
            if (mOffset + offset < 0) {
                offset = 0 - mOffset;
            }

            if (null != mHeader) {
                mHeader.offsetTopAndBottom(offset);
            }

            if (null != mContent) {
                mContent.offsetTopAndBottom(offset);
            }

            mOffset = mOffset + offset;
            invalidate();
        }
    }

    private void setCurrentState(int state) {
        mState = state;
    }

    public void startRefreshAuto() {
        if(null == mScroller)
            mScroller = new AutoScroller();

        // If the header is not measured yet, its height is 0; the move to full height is then
        // repeated in onMeasure.
        mPendingAutoRefresh = mHeaderHeight == 0;
        // The views jump to full header height with no animation.
        applyOffset(mHeaderHeight - mOffset);

        // This goes straight to LOADING and skips refreshStart, so the refresh listener is not
        // called here.
        setCurrentState(STATE_LOADING);

        if(mHeader instanceof RefreshStateListener) {
            ((RefreshStateListener)mHeader).onRefreshStart();
        }
    }

    /**
     * Margin-aware parameters; both children must carry this type because measure and layout cast
     * to it.
     */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /**
     * Animates the offset across animation frames. The Scroller runs from 0 to the distance, and
     * each frame applies only the change since lastY.
     */
    class AutoScroller implements Runnable {

        private boolean running = false;

        private Scroller scroller;

        private int lastY;
        private int startY;

        public AutoScroller() {
            scroller = new Scroller(getContext());
        }

        @Override
        public void run() {
            // computeScrollOffset returns false once the scroll has ended.
            boolean active = scroller.computeScrollOffset();
            int curY = scroller.getCurrY();
            int deltaY = curY - lastY;
            if(active) {
                lastY = curY;
                applyOffset(deltaY);
            }
            // Reaching offset 0 also ends the loop, even before the scroller finishes.
            boolean finish = !active || scroller.isFinished() || mOffset == 0;
            if(!finish) {
                postOnAnimation(this);
            } else {
                reset();
                settle();
            }
        }

        private void reset() {
            running = false;
            lastY = 0;
            removeCallbacks(this);
        }

        private void settle() {
            // An animation ending at header height starts a pending refresh; ending at 0 returns
            // to idle.
            if(mOffset == mHeaderHeight) {
                refreshStart();
            } else if(mOffset == 0){
                setCurrentState(STATE_IDLE);
                if(!scroller.isFinished())
                    scroller.forceFinished(true);
            }
        }

        /**
         * Stops the animation only while it is running, leaving the offset where it is.
         */
        public void cancel() {
            if(running) {
                if(!scroller.isFinished())
                    scroller.forceFinished(true);
                reset();
            }
        }

        /**
         * Nothing happens, not even settle, when the offset is already at the target.
         */
        public void animateTo(int toY, int duration) {
            if(mOffset == toY)
                return;

            startY = mOffset;
            // The scroll is relative: from offset 200 to target 135, the distance is -65, and the
            // frames together apply -65.
            int distance = toY - startY;
            // Dropping any queued frame stops two loops from moving the views at once.
            removeCallbacks(this);
            lastY = 0;
            if(!scroller.isFinished())
                scroller.forceFinished(true);
            scroller.startScroll(0, 0, 0, distance, duration);
            postOnAnimation(this);
            running = true;
        }

    }
}
