/*
 * Keeps a row of dots in step with a GViewPager. setViewPager moves the page listener from any
 * earlier pager to the new one and builds one dot per item that the adapter's getDataCount
 * reports. Each page selection then marks the dot at position modulo that count. The adapter must
 * be an AdPagerAdapter, or the cast in notifyDataSetChanged throws.
 */
package com.duowan.xgame.ui.group;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.view.GViewPager;

import unnamed.AdPagerAdapter;

/**
 * A dot per banner of an AdPagerAdapter, the shown one selected. The pager may scroll endlessly,
 * so its position is taken modulo the number of banners.
 */
public class AdIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {
    private GViewPager mViewPager;

    public AdIndicator(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public AdIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    public void setViewPager(GViewPager viewPager) {
        if (mViewPager != null) {
            // The old pager is unhooked first so it no longer moves these dots.
            mViewPager.removeOnPageChangeListener(this);
        }
        mViewPager = viewPager;
        mViewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    public void notifyDataSetChanged() {
        removeAllViews();
        int count = ((AdPagerAdapter) mViewPager.getAdapter()).getDataCount();
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());
            dot.setImageResource(R.drawable.selector_ad_indicator);
            dot.setPadding(4, 0, 4, 0);
            addView(dot);
        }
        // The selection is set again after the rebuild because all dots are new.
        select(mViewPager.getCurrentItem());
    }

    private void select(int position) {
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            // With 3 dots, position 7 selects dot 1. With no dots the loop body never runs, so the
            // modulo by zero is never reached.
            getChildAt(i).setSelected(i == position % count);
        }
    }

    @Override
    public void onPageSelected(int position) {
        select(position);
    }

    /**
     * Only the settled page matters, so scroll progress is ignored.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
