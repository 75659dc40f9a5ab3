/*
 * A ViewPager whose swipe paging and animated page switching can each be turned off, either from
 * layout attributes or from setters, and which sends its single installed page transformer on to
 * any number of registered transformers. Both constructors call initAttributes, which installs the
 * PageTransformerList through super before reading the two flags. The public setPageTransformer is
 * overridden to throw, so transformers can only be changed through addPageTransformer and
 * removePageTransformer. release empties that list and drops all page-change listeners.
 */
package com.duowan.xgame.ui.base.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.xgame.R;

import java.util.ArrayList;
import java.util.List;

public class GViewPager extends ViewPager {
    private boolean mEnableTouchScroll; // 默认开启
    private boolean mEnableSmoothScroll; // 切换页面时默认开启动画

    // 为了适用于任何情况,这里设置使用多Transformer
    private PageTransformerList mTransformer;

    public GViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public GViewPager(Context context) {
        super(context);
        initAttributes(null);
    }

    private void initAttributes(AttributeSet attrs) {
        mTransformer = new PageTransformerList();
        // super is required because the overridden setPageTransformer throws; the list is
        // installed once here and afterwards only its contents change.
        super.setPageTransformer(false, mTransformer);

        if (attrs == null) {
            mEnableTouchScroll= true;
            mEnableSmoothScroll = true;
        }else {
            TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GViewPager);
            // Indices 0 and 1 are positions in R.styleable.GViewPager, and each flag defaults to
            // true when its attribute is absent from the layout.
            mEnableTouchScroll = a.getBoolean(0, true);
            mEnableSmoothScroll = a.getBoolean(1, true);
            a.recycle();
        }
    }

    public void setEnableTouchScroll(boolean enableTouchScroll) {
        mEnableTouchScroll = enableTouchScroll;
    }

    public void setEnableSmoothScroll(boolean enableSmoothScroll) {
        mEnableSmoothScroll = enableSmoothScroll;
    }

    public boolean isEnableTouchScroll() {
        return mEnableTouchScroll;
    }

    public boolean isEnableSmoothScroll() {
        return mEnableSmoothScroll;
    }

    public void addPageTransformer(PageTransformer transformer) {
        mTransformer.addTransformer(transformer);
    }

    public boolean removePageTransformer(PageTransformer transformer) {
        return mTransformer.removeTransformer(transformer);
    }

    public void release() {
        mTransformer.clear();
        clearOnPageChangeListeners();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        throw new UnsupportedOperationException("use addPageTransformer instead");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false stops the pager from taking over the gesture, so events keep going to
        // the pages' children instead of starting a swipe.
        if (!mEnableTouchScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!mEnableTouchScroll) {
            return false;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Only this one-argument form is redirected; calls to setCurrentItem(item, smooth) reach
     * ViewPager unchanged and ignore mEnableSmoothScroll.
     */
    @Override
    public void setCurrentItem(int item) {
        if (mEnableSmoothScroll) {
            super.setCurrentItem(item);
        }else {
            super.setCurrentItem(item, false);
        }
    }

    /**
     * transformPage calls each transformer in the order it was added, on the same page and
     * position, so a later one can overwrite view properties set by an earlier one; with an empty
     * list pages are left untouched.
     */
    static class PageTransformerList implements PageTransformer {
        private List<PageTransformer> transformers = new ArrayList<PageTransformer>();
        @Override
        public void transformPage(View page, float position) {
            for (PageTransformer t : transformers) {
                t.transformPage(page, position);
            }
        }

        public void addTransformer(PageTransformer transformer) {
            transformers.add(transformer);
        }

        public boolean removeTransformer(PageTransformer transformer) {
            // List.remove drops only the first equal entry, so a transformer added twice stays
            // active once after a single removal.
            return transformers.remove(transformer);
        }

        public void clear() {
            transformers.clear();
        }
    }
}
