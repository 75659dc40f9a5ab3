/*
 * When playback completes, resets the displayed play time to 00:00 and turns time counting off
 * through setCountTime.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.xgame.ui.video.VideoPlayActivity;

public class VideoCompletionListener implements MediaPlayer.OnCompletionListener {

	final VideoPlayActivity activity;

	public VideoCompletionListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onCompletion(MediaPlayer mp) {
		VideoPlayActivity.getPlayTime(activity).setText("00:00");
		VideoPlayActivity.setCountTime(activity, false);
	}

}
