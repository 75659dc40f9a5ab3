/*
 * Blurs a bitmap for the view and caches the result under the view's image URI when it has one.
 */
package unnamed;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.duowan.xgame.ui.base.view.AsyncBlurImageView;

public class BlurBitmapTask implements Runnable {

	final AsyncBlurImageView view;
	final Bitmap source;

	public BlurBitmapTask(AsyncBlurImageView target, Bitmap bitmap) {
		view = target;
		source = bitmap;
	}

	@Override
	public void run() {
		String uri = view.getImageUriString();
		// Without a URI there is no cache key, so the bitmap is blurred every time and never
		// stored.
		if (TextUtils.isEmpty(uri)) {
			Bitmap result = view.blur(source);
			AsyncBlurImageView.setBlurredBitmap(view, result);
			
		} else {

			// query cache blur bitmap
			Bitmap bitmap = AsyncBlurImageView.blurCache().get(uri);
			if (bitmap != null) {
				AsyncBlurImageView.setBlurredBitmap(view, bitmap);
				return;
			}

			Bitmap result = view.blur(source);
			AsyncBlurImageView.setBlurredBitmap(view, result);
			AsyncBlurImageView.blurCache().put(uri, result);
		}
	}

}
