package unnamed;

import com.duowan.xgame.ui.video.VideoPlayActivity;

/**
 * Moves the progress view forward by 0.01 per step. Once progress passes 1, it starts the video at
 * path instead.
 */
public class VideoProgressAdvancer implements Runnable {

	final VideoPlayActivity activity;
	final float progress;
	final String path;

	public VideoProgressAdvancer(VideoPlayActivity activity, float progress, String path) {
		this.activity = activity;
		this.progress = progress;
		this.path = path;
	}

	@Override
	public void run() {
		if (progress > 1f) {
			VideoPlayActivity.callPlayVideo(activity, path);
		} else {
			VideoPlayActivity.getProgressView(activity).setProgress(progress);
			// Starting from 0, about a hundred scheduled steps pass before the value exceeds 1.
			VideoPlayActivity.callScheduleProgress(activity, progress + 0.01f, path);
		}
	}

}
