/*
 * A Runnable that starts playing the stored path on the activity through callPlayVideo when it is
 * run.
 */
package unnamed;

import com.duowan.xgame.ui.video.VideoPlayActivity;

public class VideoPlayPathTask implements Runnable {

	final VideoPlayActivity activity;
	final String path;

	public VideoPlayPathTask(VideoPlayActivity activity, String path) {
		this.activity = activity;
		this.path = path;
	}

	@Override
	public void run() {
		VideoPlayActivity.callPlayVideo(activity, path);
	}

}
