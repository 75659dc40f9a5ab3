package unnamed;

import com.duowan.xgame.ui.video.VideoPlayActivity;

/**
 * Sets the progress view to the current position as a fraction of the total, clamped to the range
 * 0 to 1.
 */
class VideoProgressUpdater implements Runnable {

	final VideoProgressListener outer;
	final int progress;
	final int total;

	VideoProgressUpdater(VideoProgressListener outer, int progress, int total) {
		this.outer = outer;
		this.progress = progress;
		this.total = total;
	}

	@Override
	public void run() {
		// The cast to float avoids integer division: 1500 of 3000 gives 0.5, and a position past
		// the total is capped at 1.
		VideoPlayActivity.getProgressView(outer.activity).setProgress(
				Math.min(1f, Math.max(0f, (float) progress / total)));
	}

}
