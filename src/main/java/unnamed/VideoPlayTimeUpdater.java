/*
 * Counts playback time down by one second per step, showing it as minutes and seconds, until
 * counting is switched off or the value goes below zero.
 */
package unnamed;

import com.duowan.xgame.ui.video.VideoPlayActivity;

public class VideoPlayTimeUpdater implements Runnable {

	final VideoPlayActivity activity;
	final int seconds;

	public VideoPlayTimeUpdater(VideoPlayActivity activity, int seconds) {
		this.activity = activity;
		this.seconds = seconds;
	}

	@Override
	public void run() {
		if (!VideoPlayActivity.isCountTime(activity) || seconds < 0) {
			return;
		}

		// The digits are built one at a time: 125 gives 0, 2, ":", 0, 5.
		VideoPlayActivity.getPlayTime(activity).setText(
				StringUtils3.concat(seconds / 60 / 10, seconds / 60 % 10, ":", seconds % 60 / 10,
						seconds % 60 % 10));

		VideoPlayActivity.callScheduleTimeUpdate(activity, seconds - 1);
	}

}
