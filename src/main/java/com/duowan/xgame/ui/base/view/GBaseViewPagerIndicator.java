/*
 * Keeps a row or column of tabs in step with a GViewPager. setViewPager registers this class as
 * page listener and rebuilds the tabs, one per adapter page, from the subclass's getIndicatorView.
 * A touch on a tab moves the pager to that page. Settled scroll positions mark the matching tab
 * selected, and touching the tab of the current page also notifies the reselect listener.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.lang.reflect.Field;

import unnamed.Logger;

abstract public class GBaseViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

	public interface OnTabReselectedListener {
        void onTabReselected(int position);
    }
	public GViewPager mViewPager;
	public OnTabReselectedListener mTabReselectedListener;
	public int mSelectedTabIndex = 0;
	
	public GBaseViewPagerIndicator(Context context) {
		super(context);
		enableLargestChild();
	}
	
	public GBaseViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		enableLargestChild();
	}
	
	/**
	 * Reflection sets LinearLayout's private mUseLargestChild flag; if the field can't be reached,
	 * the error is logged and layout goes on without it.
	 */
	private void enableLargestChild() {
		try {
			Field field = LinearLayout.class.getDeclaredField("mUseLargestChild");
			field.setAccessible(true);
			field.set(this, true);
		} catch (Exception e) {
			Logger.error(this, "set mUseLargestChild failed error : ", e);
		}
	}
	
	/**
	 * Each tab takes weight 1 with 0 length along the orientation, so N tabs split the space into
	 * equal parts.
	 */
	public void addTab(int position, View tab) {
		tab.setOnTouchListener(new TabTouchListener(position));
		LayoutParams lp = null;
		if (getOrientation() == LinearLayout.HORIZONTAL) {
			lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f);
			addView(tab, lp);
		} else {
			lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f);
			addView(tab, lp);
		}
	}
	
	abstract public View getIndicatorView(int position, ViewPager viewPager);
	
	public void setOnTabReselectedListener(OnTabReselectedListener listener) {
		mTabReselectedListener = listener;
	}
	
	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// Selection changes only when the pager rests exactly on a page; mid-swipe, say offset
		// 0.4, the tabs keep their state.
		if (positionOffset == 0) {
			setCurrentItem(position);
		}
	}

	@Override
	public void onPageSelected(int position) {
		
	}
	
	public void setCurrentItem(int currentItem) {
		mSelectedTabIndex = currentItem;
		final int tabCount = getChildCount();
		for (int i = 0; i < tabCount; i++) {
			View child = getChildAt(i);
			child.setSelected(i == mSelectedTabIndex);
		}
	}

	public View getIndicatorViewAt(int index) {
		return getChildAt(index);
	}
	
	/**
	 * Needs mViewPager set and holding an adapter, as setViewPager ensures; every tab is dropped
	 * and rebuilt, and the current page is then marked selected.
	 */
	public void notifyDataSetChanged() {
		removeAllViews();
		int count = mViewPager.getAdapter().getCount();
		for (int i = 0; i < count; i++) {
			addTab(i, getIndicatorView(i, mViewPager));
        }
		
        int curr = mViewPager.getCurrentItem();
        setCurrentItem(curr);
        
        requestLayout();
	}
	
	public void setViewPager(GViewPager gViewPager) {
		if (gViewPager == null) {
            throw new IllegalStateException("ViewPager is null");
        }

        if (gViewPager.getAdapter() == null) {
            throw new IllegalStateException("ViewPager does not have adapter instance.");
        }
        
        // Detaches from the old pager first, so a pager swap leaves no stale listener driving this
        // indicator.
        if (mViewPager != null) {
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = gViewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
	}

	public class TabTouchListener implements OnTouchListener {

		private int tabIndex;

		public TabTouchListener(int tabIndex) {
			this.tabIndex = tabIndex;
		}

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			boolean handled = false;

			// 只消费非多点触摸并且down的事件
			if (event.getPointerCount() <= 1 && (event.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
				handled = true;

				// The page is read before switching, so a touch on the tab of the page already
				// shown is seen as a reselect.
				int current = mViewPager.getCurrentItem();
				mViewPager.setCurrentItem(tabIndex);

				// 如果点击的是相同的tab,则会给tabReselectedlistener传递回调数据
				if ((current == tabIndex) && (mTabReselectedListener != null)) {
					mTabReselectedListener.onTabReselected(tabIndex);
				}
			}

			return handled;
		}
	}
}
