/*
 * Runnable that passes a fixed view, rotated bitmap and reset flag to
 * setImageRotateBitmapResetBase when run, so the call can be posted for later execution.
 */
package unnamed;

import com.duowan.xgame.ui.Album.view.ScaledImageView;

/**
 * Runnable that shows a rotated bitmap in a ScaledImageView
 *
 */
public class RotateBitmapTask implements Runnable {

	final ScaledImageView view;
	final RotateBitmap rotateBitmap;
	final boolean resetBase;

	public RotateBitmapTask(ScaledImageView view, RotateBitmap rotateBitmap, boolean resetBase) {
		this.view = view;
		this.rotateBitmap = rotateBitmap;
		this.resetBase = resetBase;
	}

	@Override
	public void run() {
		view.setImageRotateBitmapResetBase(rotateBitmap, resetBase);
	}
}
