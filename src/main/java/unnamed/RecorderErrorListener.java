/*
 * Sends a MediaRecorder error down the recorder's ERROR path, then reports the what and extra
 * codes to StatReporter under AudioRecorder.
 */
package unnamed;

import android.media.MediaRecorder;

import java.util.HashMap;

class RecorderErrorListener implements MediaRecorder.OnErrorListener {
	final VoiceRecorder recorderOwner;
	
	RecorderErrorListener(VoiceRecorder recorder) {
		this.recorderOwner = recorder;
	}
	
	@Override
	public void onError(MediaRecorder mr, int what, int extra) {
		recorderOwner.handleError();
		
		// 统计
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("start", "what : " + what + "  extra : " + extra);
		StatReporter.report(BaseModule.appContext, UserSession.currentUid(), "AudioRecorder", null, map);
	}
}
