/*
 * Wraps ViewPager's page listener so onPageSelected also gets the page that was left. The wrapper
 * keeps its own copy of the current item, starting from getCurrentItem() when the listener is set,
 * and updates it on each selection; the other two callbacks pass straight through.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * The pager of the image browser. Its page listener also hears which page was left when a new one
 * is selected.
 */
public class ImageBrowserViewPager extends ViewPager {

    public interface OnPageChangeListener {
        void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

        void onPageSelected(int previous, int position);

        void onPageScrollStateChanged(int state);
    }

    public ImageBrowserViewPager(Context context) {
        super(context);
    }

    public ImageBrowserViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPageChangeListener(final OnPageChangeListener listener) {
        // A null listener clears the one already installed.
        super.setOnPageChangeListener(listener == null ? null : new ViewPager.OnPageChangeListener() {
            // Taken once, when the listener is installed: set at page 0, then pages 3 and 4
            // selected, the calls are (0, 3) and then (3, 4).
            private int mCurrent = getCurrentItem();

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                int previous = mCurrent;
                mCurrent = position;
                listener.onPageSelected(previous, position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                listener.onPageScrollStateChanged(state);
            }
        });
    }
}
