/*
 * Passes each VoiceRecorder state change to the matching AudioRecordController handler; START,
 * STOP, ERROR and RELEASED are handled, and any other state is ignored.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordState;

class RecorderStateListener implements VoiceRecorder.RecorderListener {
	final AudioRecordController recorder;
	
	RecorderStateListener(AudioRecordController recorder) {
		this.recorder = recorder;
	}

	@Override
	public void onStateChanged(final AudioRecordInfo recordInfo, AudioRecordState state) {
		switch (state) {
		case RECORD_STATE_START:
			recorder.handleStart(recordInfo);
			break;

		// STOP comes from RecordFileObserver, so it covers cancelled records too, and handleStop
		// deletes those.
		case RECORD_STATE_STOP:
			recorder.handleStop(recordInfo);
			break;

		case RECORD_STATE_ERROR:
			recorder.handleError(recordInfo);
			break;
			
		case RECORD_STATE_RELEASED:
			recorder.handleRelease(recordInfo);
			break;
			
		default:
			break;
		}
	}
}
