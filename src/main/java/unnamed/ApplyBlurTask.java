/*
 * Deferred step that passes the stored bitmap to AsyncBlurImageView.applyBlur for the stored view
 * when the task runs.
 */
package unnamed;

import android.graphics.Bitmap;

import com.duowan.xgame.ui.base.view.AsyncBlurImageView;

public class ApplyBlurTask implements Runnable {

	final AsyncBlurImageView view;
	final Bitmap bitmap;

	public ApplyBlurTask(AsyncBlurImageView target, Bitmap bitmap) {
		view = target;
		this.bitmap = bitmap;
	}

	@Override
	public void run() {
		AsyncBlurImageView.applyBlur(view, bitmap);
	}

}
