/*
 * Sends every MediaRecorder error to callOnRecordError, ignoring the recorder instance and the
 * what and extra codes.
 */
package unnamed;

import android.media.MediaRecorder;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordErrorListener implements MediaRecorder.OnErrorListener {

	final VideoRecordActivity activity;

	public VideoRecordErrorListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		VideoRecordActivity.callOnRecordError(activity);
	}

}
