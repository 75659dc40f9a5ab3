/*
 * When run, clears the scale handler's on-scale flag.
 */
package unnamed;

import com.duowan.xgame.ui.Album.ImageBrowser;

public class ScaleResetRunnable implements Runnable {
	final ImageBrowser.ScaleGestureHandler holder;

	public ScaleResetRunnable(ImageBrowser.ScaleGestureHandler holderRef) {
		this.holder = holderRef;
	}

	@Override
	public void run() {
		this.holder.setOnScale(false);
	}
}
