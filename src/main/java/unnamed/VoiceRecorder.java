/*
 * Wraps one reusable MediaRecorder across a sequence of records and reports START, STOP, ERROR and
 * RELEASED for each through RecorderListener. Starting configures the recorder and begins
 * recording. Stopping resets it and leaves STOP to a RecordFileObserver watching the output file.
 * Errors from start, from reset or from the recorder's own listener end in handleError, and
 * release frees the recorder and detaches the listener.
 */
package unnamed;

import android.media.MediaRecorder;
import android.os.FileObserver;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordState;

import java.util.HashMap;

public class VoiceRecorder {
	public interface RecorderListener {
		public void onStateChanged(AudioRecordInfo record, AudioRecordState state);
	}

	// 成员变量
	private MediaRecorder mediaRecorder = null;
	/**
	 * Declared volatile so that VolumeSampler, running on its own thread, sees stops and errors at
	 * once.
	 */
	private volatile boolean recording = false;
	/**
	 * The record being reported on. It is set by start and cleared either by the file observer
	 * after STOP or by release.
	 */
	AudioRecordInfo currentRecord = null;
	RecorderListener listener;
	FileObserver fileObserver = null;

	private MediaRecorder.OnInfoListener infoListener = new RecorderInfoListener(this);
	private MediaRecorder.OnErrorListener errorListener = new RecorderErrorListener(this);
	
	public VoiceRecorder(RecorderListener listener) {
		this.listener = listener;
	}

	/**
	 * 设置录音配置 @param record 录音配置
	 * 
	 * @throws IllegalStateException
	 */
	private void configure(final AudioRecordInfo record) throws IllegalStateException {
		// MediaRecorder needs the source, output format and encoder in this order, and the output
		// file as well, all before prepare().
		this.mediaRecorder.setAudioSource(record.sampleType);
		this.mediaRecorder.setOutputFormat(record.sampleTypeCount);
		this.mediaRecorder.setAudioEncoder(record.format);

		this.mediaRecorder.setAudioSamplingRate(record.sampleRate);
		this.mediaRecorder.setAudioChannels(record.channels);
		this.mediaRecorder.setAudioEncodingBitRate(record.bitRate);
		this.mediaRecorder.setMaxDuration(record.maxTime);
		this.mediaRecorder.setOnInfoListener(infoListener);
		this.mediaRecorder.setOnErrorListener(errorListener);

		this.mediaRecorder.setOutputFile(record.filePath);
	}

	public void startRecording(final AudioRecordInfo record) {
		try {
			if (!StorageUtils.hasSdCard()) {
				Logger.error(this, "start Recorder error : no SdCard");
				// currentRecord is set first because handleError reports only when a record is
				// present.
				currentRecord = record;
				handleError();
				
				// 统计
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("start", "no SdCard");
				StatReporter.report(BaseModule.appContext, UserSession.currentUid(), "AudioRecorder", null, map);
				return;
			}

			// A recorder left over from an earlier record is reset and reused instead of being
			// recreated.
			if (mediaRecorder != null) {
				this.mediaRecorder.reset();
			} else {
				this.mediaRecorder = new MediaRecorder();
			}

			currentRecord = record;
			// Set before configure, so a failure in configure, prepare or start goes to
			// handleError, which clears it.
			recording = true;
			configure(record);
			this.mediaRecorder.prepare();
			this.mediaRecorder.start();

			// onStateChanged
			if (listener != null && currentRecord != null) {
				listener.onStateChanged(currentRecord, AudioRecordState.RECORD_STATE_START);
			}
		} catch (Exception e) {
			Logger.error(this, "start Recorder error : " + e.toString());
			handleError();
			
			// 统计
			HashMap<String, String> map = new HashMap<String, String>();
			map.put("start", e.toString());
			StatReporter.report(BaseModule.appContext, UserSession.currentUid(), "AudioRecorder", null, map);
		}
	}

	public void stopRecording() {
		if (fileObserver != null) {
			fileObserver.stopWatching();
			fileObserver = null;
		}

		if (this.mediaRecorder != null) {
			// 监听录音文件以获取录音时长
			if (currentRecord != null) {
				// The observer starts before reset so that the file close caused by stopping is
				// not missed.
				fileObserver = new RecordFileObserver(this, currentRecord.filePath);
				fileObserver.startWatching();
			}

			try {
				// reset() stops the recording and returns the recorder to idle, ready to be
				// reused.
				this.mediaRecorder.reset();
			} catch (RuntimeException e) {
				Logger.error(this, "reset Recorder error : " + e.toString());
				handleError();
				
				// 统计
				HashMap<String, String> map = new HashMap<String, String>();
				map.put("reset", e.toString());
				StatReporter.report(BaseModule.appContext, UserSession.currentUid(), "AudioRecorder", null, map);
			}
		}

		// A second stop is tolerated and is only logged.
		if (!recording) {
			Logger.error(this, "Recorder has been stopped");
		}

		recording = false;
	}

	public void release() {
		recording = false;

		if (this.mediaRecorder != null) {
			this.mediaRecorder.release();
			this.mediaRecorder = null;
		}

		// onStateChanged
		if (listener != null && currentRecord != null) {
			listener.onStateChanged(currentRecord, AudioRecordState.RECORD_STATE_RELEASED);
		}
		
		currentRecord = null;
		listener = null;
	}

	final void handleError() {
		recording = false;

		// onStateChanged
		if (listener != null && currentRecord != null) {
			listener.onStateChanged(currentRecord, AudioRecordState.RECORD_STATE_ERROR);
		}
	}

	public AudioRecordInfo getRecord() {
		return currentRecord;
	}

	public boolean isRecording() {
		return this.recording;
	}

	/**
	 * @return 0~32767，失败时为 -1
	 */
	public int getMaxAmplitude() {
		// MediaRecorder.getMaxAmplitude gives the peak since the previous call, so each 100 ms
		// sampler tick sees that window's peak; -1 means there is no recorder or the call failed.
		int amplitude = -1;
		try {
			if (this.mediaRecorder != null) {
				amplitude = this.mediaRecorder.getMaxAmplitude();
			}
		} catch (Exception e) {
			Logger.error(this, "getMaxAmplitude failed : " + e);
		}

		return amplitude;
	}
}
