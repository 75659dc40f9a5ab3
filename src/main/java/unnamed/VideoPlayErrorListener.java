/*
 * Handles a playback error by logging the what and extra codes, showing a failure toast and
 * closing the activity.
 */
package unnamed;

import android.media.MediaPlayer;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.video.VideoPlayActivity;

public class VideoPlayErrorListener implements MediaPlayer.OnErrorListener {

	final VideoPlayActivity activity;

	public VideoPlayErrorListener(VideoPlayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onError(MediaPlayer mp, int what, int extra) {
		Logger.d(this, "error what: " + what + "  extra : " + extra);
		ToastUtils.showStringResource(R.string.exception_video_play_failed);
		activity.finish();
		// Returning true marks the error as handled, so MediaPlayer does not go on to call the
		// completion listener.
		return true;
	}

}
