/*
 * Shows a blurred copy of a drawable resource, reusing the blur cache entry keyed by the resource
 * id as text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.xgame.ui.base.view.AsyncBlurImageView;

public class ResourceBlurTask implements Runnable {

	final AsyncBlurImageView view;
	final int resId;

	public ResourceBlurTask(AsyncBlurImageView target, int resId) {
		view = target;
		this.resId = resId;
	}

	@Override
	public void run() {
		String key = String.valueOf(resId);
		Bitmap bitmap = AsyncBlurImageView.blurCache().get(key);
		// A recycled cached bitmap is treated as missing, and the fresh blur replaces it under the
		// same key.
		if (bitmap != null && !bitmap.isRecycled()) {
			AsyncBlurImageView.setBlurredBitmap(view, bitmap);
		} else {
			Bitmap blur = BitmapFactory.decodeResource(view.getResources(), resId);
			blur = view.blur(blur);

			AsyncBlurImageView.setBlurredBitmap(view, blur);
			AsyncBlurImageView.blurCache().put(key, blur);
		}
	}

}
