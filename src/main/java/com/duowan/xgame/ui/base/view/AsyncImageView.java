/*
 * Shows images fetched by the shared ImageLoader singleton in this view, with stub, failure and
 * optional rounded display. The constructors read XML attributes, then push them through the
 * public setters; each setter changes one shared options builder and rebuilds mOptions, so earlier
 * settings carry into every later build. setImageURI normalizes the string, skips a repeat of the
 * current URI, cancels the running task through clear() and starts a new display. In round mode,
 * resource images are scheduled instead of set directly. The static accessors let other classes
 * read private state and reach ImageView.setImageResource past this class's override.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.xgame.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;
import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.WeakHashMap;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.LoadImageTask;
import unnamed.Logger;
import unnamed.RoundedBitmapDisplayer;
import unnamed.StringUtils3;
import unnamed.TaskScheduler;

/**
 * Image view that loads its content through the shared ImageLoader, shows stub and failure images,
 * and can hand rounded display to RoundedBitmapDisplayer.
 */
public class AsyncImageView extends ImageView {

	/**
	 * Bound to the main looper and handed to every options builder through handler(), so loader
	 * display work is posted to the UI thread.
	 */
	public static Handler sBitmapDisplayerHandler = new Handler(
			Looper.getMainLooper());
	/**
	 * Shared by all instances and reached only through getStubImageCache(); the weak keys let
	 * entries drop once no strong reference to the key string remains.
	 */
	private static WeakHashMap<String, Bitmap> sStubImageCache = new WeakHashMap<String, Bitmap>();
	/**
	 * 100 dp converted to pixels once, at class load, so BaseModule.appContext must already be set
	 * when the class is first used; it is passed as the size cap to every RoundedBitmapDisplayer.
	 */
	private static int sMaxRoundImageSize = DensityUtil.toPixels(
			BaseModule.appContext, 100.0f);
	private int mStubImageId = 0;
	private int mFailedImageId = 0;
	private float mRoundPixelsPre = 1.0f;
	private ImageLoader mLoader;
	private String mUri;
	private boolean mRoundImage = false;
	private boolean mCacheInDisk = true;
	private boolean mDisplayStubImageInLoading = true;
	/**
	 * Cleared by setImageDrawable and set again when a URI load starts; setImageURI(null) reads it
	 * to decide whether resetting to the stub is needed.
	 */
	private boolean mCanDisplayStubImage = true;
	private ImageLoadingListener mListener;
	private DisplayImageOptions mOptions;
	/**
	 * Kept across calls so each setter's build() includes what earlier setters put on the builder.
	 */
	private DisplayImageOptions.Builder mOptionBuilder;
	private BitmapDisplayer mDisplayer;
	private RoundedBitmapDisplayer mRoundedBitmapDisplayer;

	/**
	 * Reaches ImageView.setImageResource directly, skipping the override that schedules a task in
	 * round mode.
	 */
	public static void superSetImageResource(AsyncImageView imgView, int resId) {
		imgView.callSuperSetImageResource(resId);
	}

	public static boolean canDisplayStubImage(AsyncImageView imgView) {
		return imgView.mCanDisplayStubImage;
	}
	
	public static WeakHashMap<String, Bitmap> getStubImageCache() {
		return sStubImageCache;
	}
	
	public static boolean isRoundImage(AsyncImageView imgView) {
		return imgView.mRoundImage;
	}
	
	public static float roundPixelsPreOf(AsyncImageView imgView) {
		return imgView.mRoundPixelsPre;
	}
	
	public static BitmapDisplayer getDisplayerOf(AsyncImageView imgView) {
		return imgView.mDisplayer;
	}
	

	public AsyncImageView(Context context) {
		super(context);
		initAttributes(null);
	}

	public AsyncImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(attrs);
	}

	public AsyncImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(attrs);
	}

	/**
	 * Attributes must be read first, because setupOptions builds from the fields they fill.
	 */
	private void initAttributes(AttributeSet attrs) {
		readStyledAttributes(attrs);
		setupOptions();
		if (mStubImageId != 0) {
			setImageResource(mStubImageId);
		}
	}

	private void readStyledAttributes(AttributeSet attrs) {
		if (attrs != null) { // initialize stub image and failed image id
			TypedArray ta = getContext().obtainStyledAttributes(attrs,
					R.styleable.AsyncImageView);
			mStubImageId = ta.getResourceId(R.styleable.AsyncImageView_stubImage, 0);
			// When no failed image is given, the stub image is used for failures too.
			mFailedImageId = ta.getResourceId(R.styleable.AsyncImageView_failedImage, mStubImageId);
			mRoundImage = ta.getBoolean(R.styleable.AsyncImageView_roundImage, mRoundImage);
			mRoundPixelsPre = ta.getFloat(R.styleable.AsyncImageView_roundPixelsPre, mRoundPixelsPre);
			mCacheInDisk = ta.getBoolean(R.styleable.AsyncImageView_cacheInDisk, mCacheInDisk);
			mDisplayStubImageInLoading = ta.getBoolean(R.styleable.AsyncImageView_displayStubImageInLoading, mDisplayStubImageInLoading);
			ta.recycle();
		}
	}

	// option can't be final as we have a suit of configuration method for it.
	private void setupOptions() {
		// RGB_565 uses 2 bytes per pixel but drops alpha; images are also kept in the memory
		// cache.
		mOptionBuilder = new DisplayImageOptions.Builder()
				.bitmapConfig(Bitmap.Config.RGB_565).cacheInMemory()
				.handler(sBitmapDisplayerHandler);
		setDisplayStubImageInLoading(mDisplayStubImageInLoading);
		setRoundImageParams(mRoundImage, mRoundPixelsPre);
		setCacheInDisk(mCacheInDisk);
		// Runs last so its failed image wins for empty URIs and failures;
		// setDisplayStubImageInLoading had set both to the stub id.
		setTempImages(mStubImageId, mFailedImageId);
	}

	public void clear() {
		// Clearing mUri makes the next setImageURI with the same string load again instead of
		// returning early.
		mUri = null;
		if (mLoader != null) {
			mLoader.cancelDisplayTask(this);
		}
	}

	@Override
	public void setImageResource(int resId) {
		if (mRoundImage) {
			// Round images go to the TaskScheduler as a LoadImageTask instead of being set at
			// once.
			TaskScheduler.getInstance().schedule(1, new LoadImageTask(this, resId));
		} else {
			super.setImageResource(resId);
		}
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		mCanDisplayStubImage = false;
		super.setImageDrawable(drawable);
	}

	public void setImageResourceUri(final int resId) {
		setImageURI("drawable://" + resId);
	}

	@Override
	public void setImageURI(Uri uri) {
		setImageURI(uri == null ? null : uri.toString());
	}

	public void setImageURI(String uri) {
		String displayUri;
		if (uri != null) {
			// webp support begin
			if (!(this instanceof ThumbnailView) // prevent the image loaded by ThumbnailView to convert to webp
					&& uri.startsWith("http://img.example") // only images from the image server
					&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
					&& !uri.endsWith(".gif")) {
				uri = StringUtils3.concat(uri, "?imageMogr/format/webp");
			}
			// webp support end
			if (uri.startsWith("/")) {
				displayUri = Uri.fromFile(new File(uri)).toString();
			} else {
				displayUri = uri;
			}
			try {
				if (!displayUri.isEmpty()) {
					// Decodes percent escapes, so "a%20b.png" becomes "a b.png"; a '+' also turns
					// into a space.
					displayUri = URLDecoder.decode(displayUri, "UTF-8");
				}
			} catch (UnsupportedEncodingException e) {
				Logger.warn(this, "UnsupportedEncodingException in image uri ==" + displayUri);
			}

			// The same URI as the one shown returns at once, with no reload or stub flash.
			if (mUri != null && mUri.equals(displayUri)) {
				return;
			}
		} else {
			if (mUri == null && !mCanDisplayStubImage) {
				// No previous image set, recycle uri was set, so no need to
				// reset to stub image.
				return;
			}
			displayUri = uri;
		}

		// Cancels the pending display before mUri changes, so an older load cannot finish into
		// this view.
		clear();

		mUri = displayUri;
		mCanDisplayStubImage = true;

		// A null or empty URI shows the failed image through its resource URI; e.g.
		// setImageURI((String) null) after a load shows the failed image.
		String toDisplayUri = TextUtils.isEmpty(mUri) ? "drawable://"
				+ mFailedImageId : mUri;
		getLoader().displayImage(toDisplayUri, this, mOptions, mListener);
	}

	
	public void setImageLoadingListener(ImageLoadingListener listener) {
		mListener = listener;
	}

	public void setCacheInDisk(boolean arg) {
		// Each setter rebuilds the whole options object from the shared builder.
		mCacheInDisk = arg;
		mOptions = mOptionBuilder.cacheOnDisc(mCacheInDisk).build();
	}

	public void setTempImages(int stub, int failed) {
		mStubImageId = stub;
		mFailedImageId = failed;
		mOptions = mOptionBuilder
				.showImageOnFail(mFailedImageId)
				.showImageForEmptyUri(mFailedImageId)
				.build();
		if (mDisplayStubImageInLoading) {
			// The stub shows during loading only when stub display is enabled at the time of this
			// call.
			mOptions = mOptionBuilder.showStubImage(mStubImageId).build();
		}
	}

	public void setRoundImageParams(boolean roundImage, float roundPixelsPre) {
		mRoundImage = roundImage;
		// Round mode keeps a typed RoundedBitmapDisplayer reference for onLayout; otherwise the
		// factor resets to 1.0 and the plain displayer is used.
		if (mRoundImage) {
			mRoundPixelsPre = roundPixelsPre;
			mDisplayer = new RoundedBitmapDisplayer(mRoundPixelsPre, sMaxRoundImageSize);
			mRoundedBitmapDisplayer = (RoundedBitmapDisplayer)mDisplayer;
		} else {
			mRoundPixelsPre = 1.0f;
			mDisplayer = new SimpleBitmapDisplayer();
			mRoundedBitmapDisplayer = null;
		}
		
		mOptions = mOptionBuilder.displayer(mDisplayer).build();
	}

	public void setDisplayStubImageInLoading(boolean arg) {
		mDisplayStubImageInLoading = arg;
		// With stub display on, the stub also serves empty URIs and failures; a stub id of 0
		// leaves the options unchanged.
		if (mDisplayStubImageInLoading && mStubImageId != 0) {
			mOptions = mOptionBuilder.showStubImage(mStubImageId)
					.showImageForEmptyUri(mStubImageId)
					.showImageOnFail(mStubImageId).build();
		} else if (!mDisplayStubImageInLoading) {
			mOptions = mOptionBuilder.showStubImage(0).build();
		}
	}

	public ImageLoader getLoader() {
		// Fetched once per view, then reused by clear() and setImageURI.
		if (mLoader == null) {
			mLoader = ImageLoader.getInstance();
		}

		return mLoader;
	}

	public Uri getImageUri() {
		return mUri == null ? null : Uri.parse(mUri);
	}
	
	public String getImageUriString() {
		return mUri;
	}

	public float getRoundPixelsPre() {
		return mRoundPixelsPre;
	}

	public boolean getIsRoundImage() {
		return mRoundImage;
	}

	public int getStubImage() {
		return mStubImageId;
	}

	public int getFailedImage() {
		return mFailedImageId;
	}
	
	@Override
	protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);
		// Once the bounds change, a bitmap held by the rounded displayer is shown again in the new
		// bounds; the cache is then cleared so it is replayed only once.
		if (changed && mRoundedBitmapDisplayer != null && mRoundedBitmapDisplayer.getCachedBitmap() != null) {
			mRoundedBitmapDisplayer.display(mRoundedBitmapDisplayer.getCachedBitmap(), this, LoadedFrom.MEMORY_CACHE);
			mRoundedBitmapDisplayer.clearCache();
		}
	}

	private void callSuperSetImageResource(int resId) {
		super.setImageResource(resId);
	}
}
