/*
 * Image view that plays an animated GIF when the GIF file can be found, and otherwise behaves like
 * a plain AsyncImageView. When a bitmap arrives for a non-empty URI, it looks for the GIF file
 * first in the app cache directory and then at a local path, and hands any file it finds to a
 * GifFileLoadTask through the TaskDispatcher. The Movie comes back through setMovie. Once mMovie
 * is set, onMeasure fits the movie inside the given bounds, onLayout centers it, and onDraw draws
 * the current frame and schedules the next one while the view is visible. onDestroy raises the
 * detached flag and drops the movie.
 */
package com.duowan.xgame.ui.Album.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.BaseModule;
import unnamed.GifFileLoadTask;
import unnamed.GifRedrawTask;
import unnamed.TaskDispatcher;

/**
 * 用来显示Gif图的View
 */

public class ImageBrowserGifContent extends AsyncImageView {
    /**
     * Null until a Movie is stored, and null again after onDestroy; while it is null, every
     * override falls back to the base class.
     */
    private Movie mMovie;
    /**
     * Uptime in ms of the first drawn frame; 0 means the animation has not started.
     */
    private long mMovieStart;
    private int mCurrentAnimationTime = 0;

    /**
     * Position for drawing animation frames in the center of the view.
     */
    private float mLeft;
    private float mTop;
    /**
     * Shrink factor of at most 1, set in onMeasure.
     */
    private float mScale;

    private int mMeasuredMovieWidth;
    private int mMeasuredMovieHeight;

    /**
     * Kept in sync by onLayout and both visibility callbacks, with the latest call winning. onDraw
     * schedules another frame only while it is true, so a hidden view stops animating.
     */
    private boolean mVisible;
    /**
     * Atomic, so the value set in onDestroy is visible to code on other threads that reads it
     * through getDetachedFlag.
     */
    private AtomicBoolean mIsDetached;

    // Accessors used by the load and redraw tasks.
    public static Movie setMovie(ImageBrowserGifContent content, Movie movie) {
        content.mMovie = movie;
        return movie;
    }

    public static AtomicBoolean getDetachedFlag(ImageBrowserGifContent content) {
        return content.mIsDetached;
    }

    public static Movie getMovie(ImageBrowserGifContent content) {
        return content.mMovie;
    }

    public static boolean isMovieVisible(ImageBrowserGifContent content) {
        return content.mVisible;
    }

    public static void requestRedraw(ImageBrowserGifContent content) {
        content.postRedraw();
    }

    public ImageBrowserGifContent(Context context) {
        super(context);
        setupOptions();
    }

    public ImageBrowserGifContent(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupOptions();
    }

    public ImageBrowserGifContent(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupOptions();
    }

    @SuppressLint("NewApi")
    private void setupOptions() {
        // Each of the three constructors runs this, so getDetachedFlag never returns null after
        // construction.
        mIsDetached = new AtomicBoolean(false);
        // Switches to a software layer on API 11 and later, where hardware acceleration exists;
        // earlier versions already draw in software.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // With no URI there is no file to look for, so the bitmap is shown directly.
        if (TextUtils.isEmpty(getImageUriString())) {
            super.setImageBitmap(bitmap);
        } else {
            setBitmapFromDiskCache(bitmap);
        }
    }

    private void setBitmapFromDiskCache(Bitmap bitmap) {
        String uri = getImageUriString();
        // The file name comes from Universal Image Loader's default name generator applied to the
        // URI, inside the app cache directory.
        File file = new File(BaseModule.appContext.getCacheDir(), DefaultConfigurationFactory.createFileNameGenerator().generate(uri));
        if (file.exists()) {
            loadFromFile(file);
        } else if (uri.startsWith("/") || uri.startsWith("file://")) {
            uri = uri.startsWith("file://") ? uri.substring(7) : uri;
            file = new File(uri);
            if (file.exists()) {
                loadFromFile(file);
            } else {
                // No GIF file exists at the local path, so the still bitmap is shown instead.
                super.setImageBitmap(bitmap);
            }
        } else {
            super.setImageBitmap(bitmap);
        }
    }

    private void loadFromFile(final File file) {
        // The file is decoded by a dispatched GifFileLoadTask, not here on the calling path.
        TaskDispatcher.getInstance().dispatch(2, new GifFileLoadTask(this, file));
    }

    private void postRedraw() {
        TaskDispatcher.getInstance().dispatch(1, new GifRedrawTask(this));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mMovie != null) {
            updateAnimationTime();
            drawMovie(canvas);
            // Invalidating from inside onDraw schedules the next frame; the loop ends as soon as
            // mVisible turns false.
            if (mVisible)
                invalidate();
        } else {
            super.onDraw(canvas);
        }
    }

    private void drawMovie(Canvas canvas) {
        mMovie.setTime(mCurrentAnimationTime);

        // The canvas is scaled and the position is divided by mScale, so the frame still lands at
        // mLeft and mTop in view coordinates.
        canvas.save(Canvas.MATRIX_SAVE_FLAG);
        canvas.scale(mScale, mScale);
        mMovie.draw(canvas, mLeft / mScale, mTop / mScale);
        canvas.restore();
    }

    private void updateAnimationTime() {
        long now = android.os.SystemClock.uptimeMillis();
        if (mMovieStart == 0) {
            mMovieStart = now;
        }
        int dur = mMovie.duration();
        // A duration of 0 is treated as 1000 ms so the modulo below never divides by zero.
        if (dur == 0) {
            dur = 1000;
        }
        // For example, a 1500 ms GIF drawn 3700 ms after its first frame shows time 3700 % 1500 =
        // 700.
        mCurrentAnimationTime = (int) ((now - mMovieStart) % dur);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMovie != null) {
            int movieWidth = mMovie.width();
            int movieHeight = mMovie.height();

            float scaleH = 1f;
            float scaleW = 1f;

            // Calculate horizontal scaling
            if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumWidth = MeasureSpec.getSize(widthMeasureSpec);

                if (movieWidth > maximumWidth) {
                    scaleW = (float) movieWidth / (float) maximumWidth;
                }
            }

            // calculate vertical scaling
            if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.UNSPECIFIED) {
                int maximumHeight = MeasureSpec.getSize(heightMeasureSpec);

                if (movieHeight > maximumHeight) {
                    scaleH = (float) movieHeight / (float) maximumHeight;
                }
            }

            // For example, an 800x300 movie limited to 400 wide gives scaleW 2 and scaleH 1, so
            // mScale is 0.5 and the view measures 400x150. A movie smaller than its bounds is
            // never enlarged, because both factors stay at 1.
            mScale = 1f / Math.max(scaleH, scaleW);
            mMeasuredMovieWidth = (int) (movieWidth * mScale);
            mMeasuredMovieHeight = (int) (movieHeight * mScale);
            // The measured size is the scaled movie size, whatever the spec allows beyond it.
            setMeasuredDimension(mMeasuredMovieWidth, mMeasuredMovieHeight);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (mMovie != null) {
            // Centers the frame; for example, a view 600 wide with the movie measured 400 wide
            // gives mLeft 100.
            mLeft = (getWidth() - mMeasuredMovieWidth) / 2f;
            mTop = (getHeight() - mMeasuredMovieHeight) / 2f;
        }

        mVisible = getVisibility() == View.VISIBLE;
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        mVisible = visibility == View.VISIBLE;
    }

    @Override
    protected void onWindowVisibilityChanged(int visibility)
    {
        super.onWindowVisibilityChanged(visibility);

        // Window visibility also drives mVisible, so the animation pauses while the window is
        // hidden.
        mVisible = visibility == View.VISIBLE;
    }

    public void onDestroy() {
        mIsDetached.set(true);
        mVisible = false;
        // Clears the drawable and the movie, so any later onDraw falls back to the base class.
        this.setImageDrawable(null);
        mMovie = null;
    }
}
