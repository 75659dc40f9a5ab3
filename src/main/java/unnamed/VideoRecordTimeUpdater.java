/*
 * Counts recording time up by one per step while the start button is visible and selected,
 * stopping once seconds exceeds 15000.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordTimeUpdater implements Runnable {

	final VideoRecordActivity activity;
	final int seconds;

	public VideoRecordTimeUpdater(VideoRecordActivity activity, int seconds) {
		this.activity = activity;
		this.seconds = seconds;
	}

	@Override
	public void run() {
		if (VideoRecordActivity.getStartBtn(activity).getVisibility() != View.VISIBLE
				|| !VideoRecordActivity.getStartBtn(activity).isSelected() || seconds > 15 * 1000) {
			return;
		}

		// The display is built digit by digit: 75 gives 0, 1, ":", 1, 5.
		VideoRecordActivity.getTimeView(activity).setText(
				StringUtils3.concat(seconds / 60 / 10, seconds / 60 % 10, ":", seconds % 60 / 10,
						seconds % 60 % 10));

		VideoRecordActivity.callScheduleTimeUpdate(activity, seconds + 1);
	}

}
