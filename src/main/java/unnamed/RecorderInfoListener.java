/*
 * Stops recording when MediaRecorder reports that the maxTime set in configure has been reached,
 * which follows the normal stop path.
 */
package unnamed;

import android.media.MediaRecorder;

class RecorderInfoListener implements MediaRecorder.OnInfoListener {
	final VoiceRecorder recorderOwner;
	
	RecorderInfoListener(VoiceRecorder recorder) {
		this.recorderOwner = recorder;
	}
	
	@Override
	public void onInfo(MediaRecorder mr, int what, int extra) {
		if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
			recorderOwner.stopRecording();
		}
	}
}
