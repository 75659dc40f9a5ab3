/*
 * Handles MediaRecorder info events: the three listed codes are ignored, and any other what value
 * stops recording through callOnRecordStopped.
 */
package unnamed;

import android.media.MediaRecorder;

import com.duowan.xgame.ui.video.VideoRecordActivity;

public class VideoRecordInfoListener implements MediaRecorder.OnInfoListener {

	final VideoRecordActivity activity;

	public VideoRecordInfoListener(VideoRecordActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		// These info codes leave the recording running
		switch (what) {
		case 895:
		case 1998:
		case 896:
			break;
		default:
			VideoRecordActivity.callOnRecordStopped(activity);
			return;
		}
	}

}
