/*
 * Shows a list of ImageEntry items full screen in a swipeable pager, with a page counter, a
 * caption bar and pinch, double-tap and drag zoom. showImageBrowser caches the list, puts the
 * returned cache index, start page and zoom flag in a Bundle and starts the activity. onCreate
 * then builds the pager and adapter from those extras, installs the listeners, jumps to the start
 * page and fills in the counter and caption. The listener classes reach the private flags,
 * detectors and bars through the static accessors. The adapter keeps each live page's
 * ScaledImageView by position so the gesture handlers can act on the visible image.
 */
package com.duowan.xgame.ui.Album;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.view.ImageBrowserItem;
import com.duowan.xgame.ui.Album.view.ImageBrowserViewPager;
import com.duowan.xgame.ui.Album.view.ScaledImageView;
import com.duowan.xgame.ui.base.GFragmentActivity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImageBrowserScaleListener;
import unnamed.ImageBrowserTapListener;
import unnamed.ImageBrowserTouchListener;
import unnamed.ImageBrowserPageListener;
import unnamed.FinishClickListener;
import unnamed.MoreClickListener;
import unnamed.ExitAnimListener;
import unnamed.EnterAnimListener;
import unnamed.ScaleResetRunnable;
import unnamed.ImageEntry;
import unnamed.TouchGestureDetector;
import android.support.v4.view.PagerAdapter;
import unnamed.PinchGestureDetector;
import unnamed.ActivityStarter;
import unnamed.DensityUtil;
import unnamed.ChatMessageHelper;

public class ImageBrowser extends GFragmentActivity {
    // Accessors used by the listener classes
    public static ImageBrowserViewPager getViewPager(ImageBrowser browser) {
        return browser.mViewPager;
    }

    public static boolean setOnScale(ImageBrowser browser, boolean onScale) {
        browser.mOnScale = onScale;
        return onScale;
    }

    public static ImageBrowserAdapter getAdapter(ImageBrowser browser) {
        return browser.mAdapter;
    }

    public static boolean setOnPagerScroll(ImageBrowser browser, boolean onPagerScroll) {
        browser.mOnPagerScoll = onPagerScroll;
        return onPagerScroll;
    }

    public static boolean isPaused(ImageBrowser browser) {
        return browser.mPaused;
    }

    public static boolean isOnScale(ImageBrowser browser) {
        return browser.mOnScale;
    }

    public static void toggleBarsOf(ImageBrowser browser) {
        browser.toggleBars();
    }

    public static boolean isOnPagerScroll(ImageBrowser browser) {
        return browser.mOnPagerScoll;
    }

    public static TouchGestureDetector getGestureDetector(ImageBrowser browser) {
        return browser.mGestureDetector;
    }

    public static PinchGestureDetector getScaleGestureDetector(ImageBrowser browser) {
        return browser.mScaleGestureDetector;
    }

    public static void updateCountTextOf(ImageBrowser browser) {
        browser.updateCountText();
    }

    public static void updateMessageTextOf(ImageBrowser browser) {
        browser.updateMessageText();
    }

    public static RelativeLayout getTitleLayout(ImageBrowser browser) {
        return browser.mTitleLayout;
    }

    public static RelativeLayout getBottomLayout(ImageBrowser browser) {
        return browser.mBottomLayout;
    }

    /**
     * Defaults to the first image and no forced full-screen zoom.
     */
    public static void showImageBrowser(Activity act, ArrayList<ImageEntry> infos) {
        showImageBrowser(act, infos, 0);
    }

    public static void showImageBrowser(Activity act, ArrayList<ImageEntry> infos, int start) {
        showImageBrowser(act, infos, start, false);
    }

    /**
     * @param act   启动器
     * @param infos 预览图片集合
     * @param start 预览起始的图片
     * @param zFull 是否默认全屏显示图片
     */
    public static void showImageBrowser(Activity act, ArrayList<ImageEntry> infos, int start, boolean zFull) {
        Bundle bundle = new Bundle();
        // Only an int index travels in the Bundle, not the list itself; bindViews passes that
        // index to ImageEntry.takeCachedList to get the list back.
        bundle.putInt(IMAGE_BROWSER_EXTRA_IMAGES_INDEX, ImageEntry.cacheList(infos));
        bundle.putInt(IMAGE_BROWSER_START_INDEX, start);
        bundle.putBoolean(IMAGE_BROWSER_DEFAULT_ZOOM_TO_SCREEN, zFull);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(act, ImageBrowser.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initialize();
    }

    private void initialize() {
        // bindViews must run first, because setListeners and setCurrentItem both use mViewPager
        // and the adapter it creates.
        bindViews();
        setListeners();

        // 设置当前显示的图片
        int start = getIntent().getExtras().getInt(IMAGE_BROWSER_START_INDEX);
        mViewPager.setCurrentItem(start);
        // Runs after setCurrentItem so the counter reflects the start page: start 2 of 5 images
        // shows "3/5".
        updateCountText();
        updateMessageText();
    }

    private RelativeLayout mTitleLayout;
    private RelativeLayout mBottomLayout;
    private TextView mCountText;
    private ImageBrowserViewPager mViewPager;
    private ImageBrowserAdapter mAdapter;
    private TextView mMessageText;

    /**
     * Set true in onStop and false in onStart; dispatchTouchEvent reads it.
     */
    private boolean mPaused;

    private void bindViews() {
        setContentView(R.layout.activity_image_browser);

        // ViewPager
        mViewPager = (ImageBrowserViewPager) findViewById(R.id.image_browser_pager);
        // Places a 40dp gap, converted to pixels, between pages and fills it with black.
        mViewPager.setPageMargin(DensityUtil.dip2px(this, 40));
        mViewPager.setPageMarginDrawable(new ColorDrawable(Color.BLACK));
        Integer imagesIndex = getIntent().getExtras().getInt(IMAGE_BROWSER_EXTRA_IMAGES_INDEX);
        List<ImageEntry> imageList = ImageEntry.takeCachedList(imagesIndex);
        // The zoom flag defaults to false when absent. A null list is replaced by an empty one
        // inside the adapter.
        mAdapter = new ImageBrowserAdapter(this, imageList, getIntent().getBooleanExtra(IMAGE_BROWSER_DEFAULT_ZOOM_TO_SCREEN, false));
        mViewPager.setAdapter(mAdapter);

        mCountText = (TextView) findViewById(R.id.image_browser_count_title);
        mMessageText = (TextView) findViewById(R.id.image_browser_message_text);
        mTitleLayout = (RelativeLayout) findViewById(R.id.image_browser_title_bar);
        mBottomLayout = (RelativeLayout) findViewById(R.id.image_browser_bottom_bar);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setListeners() {
        // The detectors are only stored here; the listener classes fetch them through
        // getScaleGestureDetector and getGestureDetector.
        mScaleGestureDetector = new PinchGestureDetector(this, new ImageBrowserScaleListener(this));
        mGestureDetector = new TouchGestureDetector(this, new ImageBrowserTapListener(this));
        mViewPager.setOnTouchListener(new ImageBrowserTouchListener(this));
        mViewPager.setOnPageChangeListener(new ImageBrowserPageListener(this));
        findViewById(R.id.image_browser_back_btn).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.image_browser_more_btn).setOnClickListener(new MoreClickListener(this));
    }

    @Override
    public void onStart() {
        super.onStart();
        mPaused = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        mPaused = true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Asks the runtime for a garbage collection once the activity is torn down.
        Runtime.getRuntime().gc();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While stopped, every touch is reported as consumed and never reaches the pager or the
        // bars.
        if (mPaused) {
            return true;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Written by the listener classes through setOnScale and setOnPagerScroll, and read back
     * through isOnScale and isOnPagerScroll.
     */
    private boolean mOnScale = false;
    private boolean mOnPagerScoll = false;

    /*
     *  Help for Scale Gestures
     */
    public static abstract class ScaleGestureHandler extends PinchGestureDetector.SimpleOnScaleGestureListener {
        public abstract ScaledImageView getCurrentImageView();

        public abstract void setOnScale(boolean scale);

        /**
         * scale carries the last computed target between onScale and onScaleEnd.
         */
        private float scale;
        private float focusX;
        private float focusY;

        @Override
        public boolean onScaleBegin(PinchGestureDetector detector) {
            if (getCurrentImageView() != null) {
                setOnScale(true);
            }
            return true;
        }

        @Override
        public boolean onScale(PinchGestureDetector detector, float scaleFactor, float previousScaleFactor) {
            ScaledImageView image = getCurrentImageView();
            if (image != null) {
                // The target is cumulative: an image at 1.5 pinched by a factor of 1.2 gets scale
                // 1.8.
                scale = image.getScale() * detector.getScaleFactor();
                // The second and third arguments are what zoomToNoCenter takes as its focus. They
                // are saved so onScaleEnd settles around the same point.
                focusX = scaleFactor;
                focusY = previousScaleFactor;

                if (detector.isInProgress()) {
                    image.zoomToNoCenter(scale, scaleFactor, previousScaleFactor);
                }
            }
            return true;
        }

        @Override
        public void onScaleEnd(PinchGestureDetector detector) {
            ScaledImageView image = getCurrentImageView();
            if (image != null) {
                // With maxZoom 4 and scale 5, the ratio 5/4 = 1.25 is passed to
                // zoomToNoCenterWithAni, then scale is stored and applied as exactly 4.
                if (scale > image.maxZoom()) {
                    image.zoomToNoCenterWithAni(scale / image.maxZoom(), 1, focusX, focusY);
                    this.scale = image.maxZoom();
                    image.zoomToNoCenterValue(this.scale, focusX, focusY);
                } else if (scale < image.minZoom()) {
                    image.zoomToNoCenterWithAni(scale, 1, focusX, focusY);
                    this.scale = image.minZoom();
                    image.zoomToNoCenterValue(this.scale, focusX, focusY);
                } else {
                    image.zoomToNoCenter(scale, focusX, focusY);
                }
                image.center(true, true);
                // Hands this handler to ScaleResetRunnable, posted on the image view to run 300 ms
                // later.
                image.postDelayed(new ScaleResetRunnable(this), 300);
            }
        }
    }

    /*
     *  Help for Touch Gestures
     */
    public static abstract class TouchGestureHandler extends TouchGestureDetector.TouchListener {
        public abstract boolean isScaling();

        public abstract boolean isPagerScrolling();

        public abstract ScaledImageView getCurrentImageView();

        public abstract void onsingleTap();

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            onsingleTap();
            return true;
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap during a pinch is left unhandled (false) so it cannot fight the pinch
            // zoom.
            if (isScaling()) {
                return false;
            }
            ScaledImageView image = getCurrentImageView();
            if (image != null) {
                // An image fitted below its natural size jumps between 1.0 and 3x at the tap
                // point, split at 2. Otherwise the split is the min/max midpoint: with min 1 and
                // max 3 the midpoint is 2, so 2.5 zooms out to 1 and 1.5 zooms in to 3 at the tap.
                if (image.baseZoom() < 1f) {
                    if (image.getScale() > 2f) {
                        image.zoomTo(1.0f);
                    } else {
                        image.zoomToPoint(3f, e.getX(), e.getY());
                    }
                } else {
                    if (image.getScale() > (image.minZoom() + image.maxZoom()) / 2f) {
                        image.zoomTo(image.minZoom());
                    } else {
                        image.zoomToPoint(image.maxZoom(), e.getX(), e.getY());
                    }
                }
            }
            return true;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // While the pager is mid-swipe the scroll is consumed without panning. During a pinch
            // it is left unhandled.
            if (isPagerScrolling()) {
                return true;
            } else {
                if (isScaling()) {
                    return false;
                } else {
                    ScaledImageView image = getCurrentImageView();
                    if (image != null) {
                        // The scroll distances are negated before panBy, then the image is
                        // recentred on both axes.
                        image.panBy(-distanceX, -distanceY);
                        image.center(true, true);
                        image.center(true, true);
                    }
                    return true;
                }
            }
        }

        @Override
        public boolean onDown(MotionEvent e) {
            return super.onDown(e);
        }
    }

    private PinchGestureDetector mScaleGestureDetector = null;
    private TouchGestureDetector mGestureDetector = null;
    /**
     * Both fades are built on first use and reused after that; each lasts 350 ms.
     */
    private Animation mExitAnim;
    private Animation mEnterAnim;

    private void hideBars() {
        if (mExitAnim == null) {
            mExitAnim = new AlphaAnimation(1F, 0F);
            // setFillAfter holds the bars at alpha 0 after the fade instead of snapping back to
            // opaque.
            mExitAnim.setFillAfter(true);
            mExitAnim.setDuration(350);
            mExitAnim.setAnimationListener(new ExitAnimListener(this));
        }

        // One animation instance drives both bars, so they fade in step.
        mTitleLayout.startAnimation(mExitAnim);
        mBottomLayout.startAnimation(mExitAnim);
    }

    private void showBars() {
        if (mEnterAnim == null) {
            mEnterAnim = new AlphaAnimation(0F, 1F);
            mEnterAnim.setFillAfter(true);
            mEnterAnim.setDuration(350);
            mEnterAnim.setAnimationListener(new EnterAnimListener(this));
        }

        // The title is made VISIBLE before fading in. The bottom bar only comes back when the
        // caption text is non-empty.
        mTitleLayout.setVisibility(View.VISIBLE);
        mTitleLayout.startAnimation(mEnterAnim);
        if (!TextUtils.isEmpty(mMessageText.getText().toString())) {
            mBottomLayout.setVisibility(View.VISIBLE);
            mBottomLayout.startAnimation(mEnterAnim);
        }
    }

    private void toggleBars() {
        // The choice rests only on the title bar: GONE shows both bars, and VISIBLE or INVISIBLE
        // hides them.
        if (mTitleLayout.getVisibility() == View.GONE) {
            showBars();
        } else {
            hideBars();
        }
    }

    private void updateCountText() {
        // The pager index is 0-based and the display is 1-based: item 0 of 7 shows "1/7".
        mCountText.setText(String.valueOf(mViewPager.getCurrentItem() + 1) + "/" + mAdapter.getCount());
    }

    private void updateMessageText() {
        int index = mViewPager.getCurrentItem();
        // Guards an empty list: with count 0 the index 0 fails the check, so the caption keeps its
        // old text.
        if (index >= mAdapter.getCount()) {
            return;
        }
        ImageEntry info = mAdapter.getItem(index);
        mMessageText.setText(info.summary);
        // The entry's message, when present, is passed to ChatMessageHelper.storeMessage each time
        // the caption updates.
        if (info.message != null) {
            ChatMessageHelper.storeMessage(info.message);
        }
    }

    /**
     * These extra keys are written by showImageBrowser and read back in initialize and bindViews.
     */
    private static final String IMAGE_BROWSER_EXTRA_IMAGES_INDEX = "image_browser_extra_images_index";
    private static final String IMAGE_BROWSER_START_INDEX = "image_browser_start_index";

    private static final String IMAGE_BROWSER_DEFAULT_ZOOM_TO_SCREEN = "IMAGE_BROWSER_DEFAULT_ZOOM_TO_SCREEN";

    /**
     * Builds one ImageBrowserItem view per page from the entry list and records each page's
     * ScaledImageView while the page is attached.
     */
    public static class ImageBrowserAdapter extends PagerAdapter {
        private List<ImageEntry> items;
        /**
         * Held weakly, so get() can return null once the activity is gone.
         */
        private WeakReference<Context> contextRef;
        private SparseArray<ScaledImageView> imageViews;
        private boolean zoomToScreen;

        public ImageBrowserAdapter(Context context, List<ImageEntry> infos, boolean zoomToScreen) {
            contextRef = new WeakReference<Context>(context);
            // A null list becomes an empty one, giving getCount 0. The list size is only a
            // capacity hint for the view map.
            items = infos == null ? new ArrayList<ImageEntry>() : infos;
            imageViews = new SparseArray<ScaledImageView>(infos == null ? 0 : infos.size());
            this.zoomToScreen = zoomToScreen;
        }

        /**
         * Returns null for positions the pager has not instantiated or has already destroyed.
         */
        public ScaledImageView getImageView(int position) {
            return imageViews.get(position);
        }

        public ImageEntry getItem(int position) {
            return items.get(position);
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object instantiateItem(View container, int position) {
            Log.d("ImageBrowser", "instantiateItem position = " + position);
            ImageEntry info = getItem(position);
            // The item's layout depends on the entry's type and on the zoom-to-screen flag set at
            // launch.
            ImageBrowserItem item = ImageBrowserItem.create(contextRef.get(), info.type, zoomToScreen);
            item.update(info);
            ((ImageBrowserViewPager) container).addView(item);
            // The position is registered here and removed in destroyItem, so getImageView only
            // sees pages currently in the pager.
            imageViews.put(position, item.getImageContent());
            return item;
        }

        @Override
        public void destroyItem(View arg0, int position, Object arg2) {
            Log.d("ImageBrowser", "destroyItem position = " + position);
            ImageBrowserItem item = (ImageBrowserItem) arg2;
            item.destroyItem();
            ((ImageBrowserViewPager) arg0).removeView(item);
            imageViews.remove(position);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // The page object is the ImageBrowserItem view itself, so identity comparison is
            // enough.
            return arg0 == ((ImageBrowserItem) arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public void startUpdate(View container) {
        }

        @Override
        public void finishUpdate(View container) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }
    }
}
