/*
 * Shows images only after blurring them. setImageBitmap and setImageResource post a blur task to
 * TaskScheduler queue 2, while a null bitmap or resource id 0 clears the view at once. The task's
 * result comes back through setBlurredBitmap, which posts to queue 1, and then through applyBlur,
 * which puts it on screen. blur shrinks the source and runs box passes over an int pixel array.
 * sBlurCache is one static cache that every instance shares.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.LruCache;

import unnamed.ApplyBlurTask;
import unnamed.BlurBitmapTask;
import unnamed.ResourceBlurTask;
import unnamed.TaskScheduler;

/**
 * Async image view that shows a blurred copy of its image. Bitmaps and resources are blurred on
 * the working thread and shown on the main thread; blurred results are kept by URI or resource id.
 */
public class AsyncBlurImageView extends AsyncImageView {

	private static final int THREAD_MAIN = 1;
	private static final int THREAD_WORKING = 2;
	private static final int DOWN_SCALE = 4;
	private static final int BLUR_RADIUS = 6;

	private static final LruCache<String, Bitmap> sBlurCache = new LruCache<String, Bitmap>(
			(int) Math.min(Runtime.getRuntime().maxMemory() / 32, Integer.MAX_VALUE)) {
		@Override
		protected int sizeOf(String key, Bitmap value) {
			// Capacity and entry sizes are in bytes. With a 256 MB heap the limit is 8 MB, and the
			// min with Integer.MAX_VALUE keeps the cast in int range. A 100x100 ARGB_8888 bitmap
			// counts 400 * 100 = 40,000 bytes.
			return value.getRowBytes() * value.getHeight();
		}
	};

	public static LruCache<String, Bitmap> blurCache() {
		return sBlurCache;
	}

	/**
	 * Hands a blurred bitmap to the main thread for display.
	 */
	public static void setBlurredBitmap(AsyncBlurImageView view, Bitmap bitmap) {
		TaskScheduler.getInstance().post(THREAD_MAIN, new ApplyBlurTask(view, bitmap));
	}

	/**
	 * This is static so that task classes outside the view can reach the private
	 * showBlurredBitmap.
	 */
	public static void applyBlur(AsyncBlurImageView view, Bitmap bitmap) {
		view.showBlurredBitmap(bitmap);
	}

	public AsyncBlurImageView(Context context) {
		super(context);
	}

	public AsyncBlurImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AsyncBlurImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setImageBitmap(Bitmap bitmap) {
		if (bitmap == null) {
			super.setImageBitmap(null);
		} else {
			// A non-null bitmap is never shown by this call itself. Only its blurred result,
			// handed back later, reaches the screen.
			TaskScheduler.getInstance().post(THREAD_WORKING, new BlurBitmapTask(this, bitmap));
		}
	}

	@Override
	public void setImageResource(int resId) {
		if (resId == 0) {
			super.setImageResource(resId);
		} else {
			TaskScheduler.getInstance().post(THREAD_WORKING, new ResourceBlurTask(this, resId));
		}
	}

	/**
	 * This goes straight to the base class setter. Going through the override would post the
	 * blurred bitmap to be blurred again.
	 */
	private void showBlurredBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
	}

	/**
	 * Returns a blurred copy, a quarter of the source's size (a box blur run three times).
	 */
	public Bitmap blur(Bitmap source) {
		if (source == null || source.getWidth() == 0 || source.getHeight() == 0) {
			return source;
		}
		// Integer division with a floor of 1 turns a 401x203 source into 100x50, and a 3x3 source
		// into 1x1.
		int width = Math.max(1, source.getWidth() / DOWN_SCALE);
		int height = Math.max(1, source.getHeight() / DOWN_SCALE);
		Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
		int[] pixels = new int[width * height];
		small.getPixels(pixels, 0, width, 0, 0, width, height);
		int[] buffer = new int[pixels.length];
		// Each pass blurs rows from pixels into buffer, then columns from buffer back into pixels.
		// After the loop the result is in pixels again.
		for (int pass = 0; pass < 3; pass++) {
			boxBlur(pixels, buffer, width, height, BLUR_RADIUS, true);
			boxBlur(buffer, pixels, width, height, BLUR_RADIUS, false);
		}
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		result.setPixels(pixels, 0, width, 0, 0, width, height);
		return result;
	}

	/**
	 * Averages each channel over a window of 2 * radius + 1 pixels along rows (horizontal) or
	 * columns, clamping at the edges.
	 */
	private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
		int lines = horizontal ? height : width;
		int length = horizontal ? width : height;
		int window = radius * 2 + 1;
		for (int line = 0; line < lines; line++) {
			int a = 0, r = 0, g = 0, b = 0;
			// The sums start as the window centred on position 0. Clamped indexes repeat the edge
			// pixel for the part of the window outside the line.
			for (int i = -radius; i <= radius; i++) {
				int c = in[index(line, clamp(i, length), width, horizontal)];
				// Using >>> keeps alpha unsigned; >> would sign-extend any alpha of 0x80 or more.
				a += c >>> 24;
				r += (c >> 16) & 0xff;
				g += (c >> 8) & 0xff;
				b += c & 0xff;
			}
			// This writes the current average, then slides the window one step: the pixel at i -
			// radius leaves and the one at i + radius + 1 enters. With radius 6 the window is 13
			// wide, so each sum stays at or below 13 * 255. Division truncates.
			for (int i = 0; i < length; i++) {
				out[index(line, i, width, horizontal)] = ((a / window) << 24) | ((r / window) << 16)
						| ((g / window) << 8) | (b / window);
				int leaving = in[index(line, clamp(i - radius, length), width, horizontal)];
				int entering = in[index(line, clamp(i + radius + 1, length), width, horizontal)];
				a += (entering >>> 24) - (leaving >>> 24);
				r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
				g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
				b += (entering & 0xff) - (leaving & 0xff);
			}
		}
	}

	private static int clamp(int i, int length) {
		return i < 0 ? 0 : (i >= length ? length - 1 : i);
	}

	private static int index(int line, int i, int width, boolean horizontal) {
		// Vertical lines step by width through the row-major array. Column 3 of a 10-wide image
		// reads indexes 3, 13, 23 and so on.
		return horizontal ? line * width + i : i * width + line;
	}
}
