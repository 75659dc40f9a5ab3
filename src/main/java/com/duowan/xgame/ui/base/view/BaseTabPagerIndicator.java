/*
 * A LinearLayout tab bar kept in step with a GViewPager. setViewPager registers the bar as the
 * pager's page-change listener and rebuilds the tabs through notifyDataSetChanged. That rebuild
 * asks the subclass's getIndicatorView for one view per adapter page. When the pager selects a
 * page, setCurrentItem records the index, moves the pager and marks only the matching child as
 * selected. setViewPager must be called before setCurrentItem or notifyDataSetChanged: the first
 * throws IllegalStateException without a pager and the second dereferences it.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import unnamed.Logger;
import unnamed.TabTouchListener;

/**
 * It's the base of a pager tab bar.
 * It works with ViewPager.
 */

public abstract class BaseTabPagerIndicator extends LinearLayout implements  ViewPager.OnPageChangeListener {

    protected int mSelectedTabIndex = 0;

    public BaseTabPagerIndicator(Context context)
    {
        super(context);
        enableLargestChild();
    }
    
    public BaseTabPagerIndicator(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        enableLargestChild();
    }

    // Hack to enable largest child
    private void enableLargestChild()
    {
        try {
            // Sets LinearLayout's private mUseLargestChild flag by reflection; if that fails the
            // error is only logged and the layout keeps its default measuring.
            Field field = LinearLayout.class.getDeclaredField("mUseLargestChild");
            field.setAccessible(true);
            field.set(this, true);
        } catch (Exception e) {
            Logger.error(this, "set mUseLargestChild failed error : ", e);
        }
    }

    public void addTab(int index, View tabView) {
        tabView.setOnTouchListener(new TabTouchListener(this, index));
        // A zero size along the orientation with weight 1 gives every tab an equal share of the
        // bar.
        if (getOrientation() == LinearLayout.HORIZONTAL) {
            addView(tabView, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        } else {
            addView(tabView, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        }
    }

    public static interface TabReselectedListener
    {
        public void onTabReselected(int position);
    }
    
    public TabReselectedListener mTabReselectedListener;
    
    public void setOnTabReselectedListener(TabReselectedListener listener)
    {
        mTabReselectedListener = listener;
    }

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int arg0) {
        setCurrentItem(arg0);
    }

    public GViewPager mViewPager;

    public GViewPager getViewPager()
    {
    	return mViewPager;
    }
    
    abstract public View getIndicatorView(int position, ViewPager pager);
    
    public void setCurrentItem(int item)
    {
        if (mViewPager == null)
        {
            throw new IllegalStateException("ViewPager has not been bound.");
        }

        // The index is recorded before the pager moves, so getCurrentItem returns the new value
        // from then on.
        mSelectedTabIndex = item;
        mViewPager.setCurrentItem(item);

        final int tabCount = getChildCount();
        for (int i = 0; i < tabCount; i++) {
            final View child = getChildAt(i);
            // Only the child whose index equals item is selected; an item past the last tab leaves
            // every tab unselected.
            final boolean isSelected = (i == item);
            child.setSelected(isSelected);
        }
    }
    
    public int getCurrentItem()
    {
    	return mSelectedTabIndex;
    }

    public void notifyDataSetChanged()
    {
        removeAllViews();

        PagerAdapter adapter = mViewPager.getAdapter();
        int count = adapter.getCount();
        for (int i=0; i<count; ++i)
        {
            addTab(i, getIndicatorView(i, mViewPager));
        }
        // The pager's own current page is read back so the selection survives the rebuild instead
        // of resetting to tab 0.
        mSelectedTabIndex = mViewPager.getCurrentItem();
        setCurrentItem(mSelectedTabIndex);

        requestLayout();
    }
    
    public void setViewPager(GViewPager viewPager)
    {
    	// Passing the pager that is already bound does nothing; a null pager throws
    	// NullPointerException at getAdapter.
    	if (mViewPager != viewPager)
    	{
    		// The adapter check comes before the old listener is removed, so a failed call leaves
    		// the previous binding intact.
    		if (viewPager.getAdapter() == null)
    		{
    			throw new IllegalStateException("ViewPager does not have adapter instance.");
    		}

    		if (mViewPager != null)
    		{
    			// Detaches from the old pager so its page changes no longer move this bar.
    			mViewPager.removeOnPageChangeListener(this);
    		}
    		mViewPager = viewPager;
    		mViewPager.addOnPageChangeListener(this);
    		notifyDataSetChanged();
    	}
    }
}
