/*
 * Tells pager fragments when they gain or lose focus. A PagerScrollListener is attached at
 * construction and reaches switchFocus through the static dispatchFocusChange. switchFocus
 * notifies the previous page, then the new one, and records it. Only fragments the adapter has
 * cached are notified.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.FocusAwareFragment;
import unnamed.FragmentClassPagerAdapter;
import unnamed.PagerScrollListener;

public class GFragmentViewPager extends GViewPager {

	private int mPreItem = 0;
	private FragmentClassPagerAdapter mAdapter;

	public static void dispatchFocusChange(GFragmentViewPager pager, int currItem) {
		pager.switchFocus(currItem);
	}
	
	public GFragmentViewPager(Context context) {
		super(context);
		registerPageListener();
	}
	
	public GFragmentViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
		registerPageListener();
	}
	
	private void registerPageListener() {
		this.addOnPageChangeListener(new PagerScrollListener(this));
	}
	
	/**
	 * The old page loses focus before the new one gains it, and mPreItem is updated last so the
	 * next switch notifies the right page.
	 */
	private void switchFocus(int currItem) {
		onFragmentLoseFocus(mPreItem);
		onFragmentGetFocus(currItem);
		mPreItem = currItem;
	}
	
	public void onFragmentLoseFocus(int preItem) {
		if (mAdapter == null)
			return;
		
		// A page not cached in the adapter gets no notification; a cached fragment must be a
		// FocusAwareFragment or the cast fails.
		FocusAwareFragment tab = (FocusAwareFragment)mAdapter.getCachedFragment(preItem);
		if (tab != null) {
			tab.onLoseFocus();
		}
	}
	
	public void onFragmentGetFocus(int currItem) {
		if (mAdapter == null)
			return;
		
		FocusAwareFragment tab = (FocusAwareFragment)mAdapter.getCachedFragment(currItem);
		if (tab != null) {
			tab.onGetFocus();
		}
	}
	
	public void onFragmentReFocus(int currItem) {
		if (mAdapter == null)
			return;
		
		FocusAwareFragment tab = (FocusAwareFragment)mAdapter.getCachedFragment(currItem);
		if (tab != null) {
			tab.onReFocus();
		}
	}
	
	public void setAdapter(FragmentClassPagerAdapter adapter) {
		super.setAdapter(adapter);
		mAdapter = adapter;
	}

	/**
	 * mPreItem is set first, so the next switch sends lose-focus to this starting page.
	 */
	public void setInitPosition(int tabIndex) {
		mPreItem = tabIndex;
		setCurrentItem(tabIndex, false);
		onFragmentGetFocus(tabIndex);
	}
	
	@Override
	public void release() {
		super.release();
		if (mAdapter != null) {
			mAdapter.release();
			mAdapter = null;
		}
	}
}
