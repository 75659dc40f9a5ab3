/*
 * Runs on the record thread and marks the current record CANCELED before stopping it. The STOP
 * callback that the file observer later sends to handleStop then deletes the file instead of
 * keeping it.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordState;

class CancelRecordTask implements Runnable {
	final AudioRecordController recorder;
	
	CancelRecordTask(AudioRecordController recorder) {
		this.recorder = recorder;
	}

	@Override
	public void run() {
		if (recorder.recorder != null) {
			AudioRecordInfo record = recorder.recorder.getRecord();
			if (record != null) {
				record.setState(AudioRecordState.RECORD_STATE_CANCELED);
			}
			recorder.recorder.stopRecording();
		}
	}
}
