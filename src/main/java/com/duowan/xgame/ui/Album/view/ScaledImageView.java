package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;

import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.RotateBitmap;
import unnamed.RotateBitmapTask;

/**
 * Zoomable, pannable image of the image browser. The base matrix fits the (rotated) bitmap into
 * the view; the user's zoom and pan sit in a second matrix on top of it, so a scale of 1 is the
 * fitted image.
 */
public class ScaledImageView extends AsyncImageView {

	private static final int ZOOM_DURATION = 200;
	private static final float MIN_ZOOM = 1f;

	private final Matrix mBaseMatrix = new Matrix();
	private final Matrix mSuppMatrix = new Matrix();
	private final Matrix mDisplayMatrix = new Matrix();
	private final float[] mMatrixValues = new float[9];
	private RotateBitmap mBitmapDisplayed = new RotateBitmap(null);
	private float mMaxZoom = 3f;
	private int mThisWidth = -1;
	private int mThisHeight = -1;
	private Runnable mZoomAnimation;

	public ScaledImageView(Context context) {
		super(context);
		setScaleType(ScaleType.MATRIX);
	}

	public ScaledImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setScaleType(ScaleType.MATRIX);
	}

	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		mThisWidth = right - left;
		mThisHeight = bottom - top;
		if (mBitmapDisplayed.getBitmap() != null) {
			getProperBaseMatrix(mBitmapDisplayed, mBaseMatrix);
			setImageMatrix(getImageViewMatrix());
		}
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		setImageRotateBitmapResetBase(new RotateBitmap(bitmap), true);
	}

	/**
	 * Shows the bitmap fitted into the view; resetSupp also drops the user's zoom and pan. Before
	 * the view has a size, the call is posted to run after layout.
	 */
	public void setImageRotateBitmapResetBase(RotateBitmap bitmap, boolean resetSupp) {
		if (getWidth() <= 0) {
			post(new RotateBitmapTask(this, bitmap, resetSupp));
			return;
		}
		mBitmapDisplayed = bitmap == null ? new RotateBitmap(null) : bitmap;
		if (mBitmapDisplayed.getBitmap() != null) {
			getProperBaseMatrix(mBitmapDisplayed, mBaseMatrix);
		} else {
			mBaseMatrix.reset();
		}
		super.setImageBitmap(mBitmapDisplayed.getBitmap());
		if (resetSupp) {
			mSuppMatrix.reset();
		}
		setImageMatrix(getImageViewMatrix());
		mMaxZoom = computeMaxZoom();
	}

	/**
	 * Shows the current bitmap again at its fitted size.
	 */
	public void resetImageBitmapResetBase() {
		setImageRotateBitmapResetBase(mBitmapDisplayed, true);
	}

	public void onDestroy() {
		stopZoomAnimation();
		clear();
		mBitmapDisplayed = new RotateBitmap(null);
		mBaseMatrix.reset();
		mSuppMatrix.reset();
		super.setImageBitmap(null);
	}

	public int getRotateBitmapWidth() {
		return mBitmapDisplayed.getWidth();
	}

	public int getRotateBitmapHeight() {
		return mBitmapDisplayed.getHeight();
	}

	public Matrix getImageViewMatrix() {
		mDisplayMatrix.set(mBaseMatrix);
		mDisplayMatrix.postConcat(mSuppMatrix);
		return mDisplayMatrix;
	}

	/**
	 * The user's zoom; 1 is the fitted image.
	 */
	public float getScale() {
		return getValue(mSuppMatrix, Matrix.MSCALE_X);
	}

	/**
	 * The fitting scale; below 1 means the bitmap is larger than the view.
	 */
	public float baseZoom() {
		return getValue(mBaseMatrix, Matrix.MSCALE_X);
	}

	public float minZoom() {
		return MIN_ZOOM;
	}

	public float maxZoom() {
		return mMaxZoom;
	}

	public void panBy(float dx, float dy) {
		mSuppMatrix.postTranslate(dx, dy);
		setImageMatrix(getImageViewMatrix());
	}

	/**
	 * Moves the image back into the view: centred along an axis where it is smaller than the view,
	 * else with no gap at either edge.
	 */
	public void center(boolean horizontal, boolean vertical) {
		if (mBitmapDisplayed.getBitmap() == null) {
			return;
		}
		RectF rect = new RectF(0, 0, mBitmapDisplayed.getWidth(), mBitmapDisplayed.getHeight());
		getImageViewMatrix().mapRect(rect);
		float deltaX = 0;
		float deltaY = 0;
		if (vertical) {
			int viewHeight = getHeight();
			if (rect.height() < viewHeight) {
				deltaY = (viewHeight - rect.height()) / 2 - rect.top;
			} else if (rect.top > 0) {
				deltaY = -rect.top;
			} else if (rect.bottom < viewHeight) {
				deltaY = viewHeight - rect.bottom;
			}
		}
		if (horizontal) {
			int viewWidth = getWidth();
			if (rect.width() < viewWidth) {
				deltaX = (viewWidth - rect.width()) / 2 - rect.left;
			} else if (rect.left > 0) {
				deltaX = -rect.left;
			} else if (rect.right < viewWidth) {
				deltaX = viewWidth - rect.right;
			}
		}
		panBy(deltaX, deltaY);
	}

	/**
	 * Zooms about the view's centre, animated, keeping the scale within maxZoom.
	 */
	public void zoomTo(float scale) {
		zoomTo(scale, getWidth() / 2f, getHeight() / 2f, ZOOM_DURATION);
	}

	/**
	 * Brings the point to the view's centre and zooms there, animated.
	 */
	public void zoomToPoint(float scale, float x, float y) {
		float cx = getWidth() / 2f;
		float cy = getHeight() / 2f;
		panBy(cx - x, cy - y);
		zoomTo(scale, cx, cy, ZOOM_DURATION);
	}

	/**
	 * Zooms about the point at once, without limits and without re-centring (pinch in progress).
	 */
	public void zoomToNoCenter(float scale, float centerX, float centerY) {
		float deltaScale = scale / getScale();
		mSuppMatrix.postScale(deltaScale, deltaScale, centerX, centerY);
		setImageMatrix(getImageViewMatrix());
	}

	public void zoomToNoCenterValue(float scale, float centerX, float centerY) {
		zoomToNoCenter(scale, centerX, centerY);
	}

	/**
	 * Animates the zoom about the point from the current scale to the current scale times
	 * toRatio / fromRatio, e.g. from 4.5 with ratios 1.5 to 1 down to 3.
	 */
	public void zoomToNoCenterWithAni(float fromRatio, float toRatio, final float centerX, final float centerY) {
		final float oldScale = getScale();
		final float target = oldScale * toRatio / fromRatio;
		animateZoom(oldScale, target, centerX, centerY, false);
	}

	private void zoomTo(float scale, float centerX, float centerY, int duration) {
		if (scale > mMaxZoom) {
			scale = mMaxZoom;
		}
		if (duration <= 0) {
			zoomToNoCenter(scale, centerX, centerY);
			center(true, true);
		} else {
			animateZoom(getScale(), scale, centerX, centerY, true);
		}
	}

	private void animateZoom(final float from, final float to, final float centerX, final float centerY,
			final boolean recenter) {
		stopZoomAnimation();
		final long start = SystemClock.uptimeMillis();
		mZoomAnimation = new Runnable() {
			@Override
			public void run() {
				float t = Math.min(1f, (SystemClock.uptimeMillis() - start) / (float) ZOOM_DURATION);
				zoomToNoCenter(from + (to - from) * t, centerX, centerY);
				if (recenter) {
					center(true, true);
				}
				if (t < 1f && mZoomAnimation == this) {
					postOnAnimation(this);
				} else if (mZoomAnimation == this) {
					mZoomAnimation = null;
				}
			}
		};
		mZoomAnimation.run();
	}

	private void stopZoomAnimation() {
		if (mZoomAnimation != null) {
			removeCallbacks(mZoomAnimation);
			mZoomAnimation = null;
		}
	}

	/**
	 * Fits the rotated bitmap into the view, keeping its aspect ratio, and centres it. Small
	 * bitmaps are not enlarged beyond three times.
	 */
	private void getProperBaseMatrix(RotateBitmap bitmap, Matrix matrix) {
		float viewWidth = getWidth();
		float viewHeight = getHeight();
		float w = bitmap.getWidth();
		float h = bitmap.getHeight();
		matrix.reset();
		if (w <= 0 || h <= 0 || viewWidth <= 0 || viewHeight <= 0) {
			return;
		}
		float scale = Math.min(Math.min(viewWidth / w, viewHeight / h), 3f);
		matrix.postConcat(bitmap.getRotateMatrix());
		matrix.postScale(scale, scale);
		matrix.postTranslate((viewWidth - w * scale) / 2f, (viewHeight - h * scale) / 2f);
	}

	/**
	 * Four times the larger of the bitmap-to-view ratios, and at least 3.
	 */
	private float computeMaxZoom() {
		if (mBitmapDisplayed.getBitmap() == null || mThisWidth <= 0 || mThisHeight <= 0) {
			return 3f;
		}
		float fw = (float) mBitmapDisplayed.getWidth() / mThisWidth;
		float fh = (float) mBitmapDisplayed.getHeight() / mThisHeight;
		return Math.max(3f, Math.max(fw, fh) * 4);
	}

	private float getValue(Matrix matrix, int whichValue) {
		matrix.getValues(mMatrixValues);
		return mMatrixValues[whichValue];
	}
}
