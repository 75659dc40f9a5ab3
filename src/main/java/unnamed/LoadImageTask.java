/*
 * Shows a resource image as the view's stub when canDisplayStubImage allows it; round views get a
 * rounded copy cached by resource, roundPixelsPreOf value and scale type.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.duowan.xgame.ui.base.view.AsyncImageView;

/**
 * 加载资源图片，圆角图片经缓存获取
 */
public class LoadImageTask implements Runnable {

	final AsyncImageView view;
	final int resId;
	
	public LoadImageTask(AsyncImageView target, int resId) {
		view = target;
		this.resId = resId;
	}

	@Override
	public void run() {
		if (AsyncImageView.canDisplayStubImage(view)) {
			if (AsyncImageView.isRoundImage(view)) {
				// For example, resource id 7, a roundPixelsPreOf value of 10 and FIT_XY give the
				// key "710FIT_XY".
				String key = resId + "" + AsyncImageView.roundPixelsPreOf(view) + view.getScaleType().toString();
				Bitmap bitmap = AsyncImageView.getStubImageCache().get(key);
				if (bitmap == null) {
					// Assumes a round view's displayer is a RoundedBitmapDisplayer.
					RoundedBitmapDisplayer displayer = (RoundedBitmapDisplayer) AsyncImageView.getDisplayerOf(view);
					bitmap = BitmapFactory.decodeResource(view.getResources(), resId);
					bitmap = displayer.roundBitmap(bitmap, view);
					AsyncImageView.getStubImageCache().put(key, bitmap);
				}      		
				view.setImageBitmap(bitmap);
			} else {
				AsyncImageView.superSetImageResource(view, resId);
			}
		}
	}

}
