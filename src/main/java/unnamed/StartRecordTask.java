/*
 * Builds a VoiceRecorder wired to the controller's listener on first use or after a release, then
 * starts recording on the record thread.
 */
package unnamed;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;

class StartRecordTask implements Runnable {
	final AudioRecordController recorder;
	final AudioRecordInfo info;
	
	StartRecordTask(AudioRecordController recorder, AudioRecordInfo info) {
		this.recorder = recorder;
		this.info = info;
	}
	
	@Override
	public void run() {
		if (recorder.recorder == null)
			recorder.recorder = new VoiceRecorder(recorder.recorderListener);
		recorder.recorder.startRecording(info);
	}
}
