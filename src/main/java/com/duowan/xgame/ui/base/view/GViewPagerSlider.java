/*
 * An abstract indicator view that follows a GViewPager's scroll position and leaves all drawing to
 * subclasses. setGViewPager registers it as a page-change listener. Each onPageScrolled then
 * stores the page index and fractional offset and invalidates the view, and onDraw hands both
 * values to drawCurrentSlider. The selection, scroll-state and click callbacks do nothing here.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/**
 * 结合ViewPager和自定义滚动条的控件, 如果不能满足需求, 请子类化并重载相关方法
 * 请在 Xml 的结构如下
 * <pre>
 *   <com.duowan.xgame.ui.base.view.GViewPagerSlider
 *      android:layout_width="match_parent"
 *      android:layout_height="3dip" />
 * 
 *   <com.duowan.xgame.ui.base.view.GViewPager
 *      android:layout_width="match_parent"
 *      android:layout_height="match_parent"
 *      android:id="@+id/view_pager" />
 * 
 * </pre>
 *
 */
public abstract class GViewPagerSlider extends View implements
ViewPager.OnPageChangeListener, 
View.OnClickListener {

    /**
     * Holds the position reported by onPageScrolled, which is the left page of the visible pair;
     * halfway from page 2 to page 3 it is 2 and the offset is 0.5.
     */
    private int mCurrentItem;   // 当前Item的索引
    private float mScrollOffsetPercent; // 0~1
    private GViewPager mViewPager;

    public GViewPagerSlider(Context context) {
        super(context);
        init();
    }

    public GViewPagerSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public GViewPagerSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        mCurrentItem = 0;
        mScrollOffsetPercent = 0;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawCurrentSlider(canvas, mCurrentItem, mScrollOffsetPercent);
    }
    
    public abstract void drawCurrentSlider(Canvas canvas, int currentItem, float scrollOffsetPercent);
    
    
    /**
     * Invalidating on every scroll frame makes the slider redraw continuously while the pages
     * move.
     */
    private void updateOffset(int position, float positionOffset) {
        mCurrentItem = position;
        mScrollOffsetPercent = positionOffset;
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset,
            int positionOffsetPixels) {
        updateOffset(position, positionOffset);
    }

    @Override
    public void onPageSelected(int position) {
        
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        
    }

    public GViewPager getViewPager() {
        return mViewPager;
    }

    public void setGViewPager(GViewPager viewPager) {
        // Passing the pager already bound returns at once, and so does null while nothing is
        // bound; null with a pager already bound fails with NullPointerException at getAdapter.
        if (mViewPager == viewPager) {
            return;
        }
        // The adapter check comes before the old pager is detached, so a call that throws leaves
        // the previous binding in place.
        if (viewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }

        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        // Starts from the pager's current page with zero offset, so the first draw is correct
        // before any scroll event arrives.
        mCurrentItem = mViewPager.getCurrentItem();
        mScrollOffsetPercent = 0;
        invalidate();
    }

    @Override
    public void onClick(View v) {

    }


}
