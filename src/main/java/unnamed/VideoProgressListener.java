package unnamed;

import com.duowan.xgame.ui.video.VideoPlayActivity;

/**
 * Forwards each player progress callback to TaskScheduler as a VideoProgressUpdater, so the view
 * update runs as a separate task.
 */
public class VideoProgressListener implements MediaCallbacks.ProgressCallback {

	final VideoPlayActivity activity;

	public VideoProgressListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onProgress(int curMs, int totalMs) {
		TaskScheduler.getInstance().post(1, new VideoProgressUpdater(this, curMs, totalMs));
	}

}
