/*
 * Waits for the recording file to be closed or deleted after stopRecording. It then measures the
 * recording's length, stores voiceLength, reports STOP to the recorder's listener, and clears the
 * recorder's record and observer.
 */
package unnamed;

import android.media.MediaPlayer;
import android.os.FileObserver;

import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordState;

import java.io.IOException;

class RecordFileObserver extends FileObserver {
	final VoiceRecorder recorderOwner;
	
	RecordFileObserver(VoiceRecorder recorder, String path) {
		super(path);
		this.recorderOwner = recorder;
	}

	@Override
	public void onEvent(int event, String path) {
		// If release has already cleared the record there is nothing left to report, so the
		// observer detaches.
		if (recorderOwner.currentRecord == null) {
			recorderOwner.fileObserver = null;
			stopWatching();
			return;
		}

		if (event == FileObserver.CLOSE_WRITE || event == FileObserver.DELETE) {
			// Stopping right away means one close produces only one STOP.
			stopWatching();

			MediaPlayer mediaPlayer = new MediaPlayer();
			// If MediaPlayer cannot open or prepare the file, the duration stays 0.
			int voiceDuration = 0;

			try {
				mediaPlayer.setDataSource(recorderOwner.currentRecord.filePath);
				mediaPlayer.prepare();
				voiceDuration = mediaPlayer.getDuration();
			} catch (IllegalArgumentException e) {
				e.printStackTrace();
			} catch (SecurityException e) {
				e.printStackTrace();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} finally {
				mediaPlayer.release();
			}

			// Durations round to whole seconds: 1499 ms gives 1, 1500 ms gives 2, and anything
			// under 1000 ms gives 0.
			if (voiceDuration >= 1000) {
				// + 500 : 四舍五入
				voiceDuration = (voiceDuration + 500) / 1000;
			} else {
				voiceDuration = 0;
			}

			recorderOwner.currentRecord.setValue("voiceLength", voiceDuration);

			// onStateChanged
			if (recorderOwner.listener != null && recorderOwner.currentRecord != null) {
				recorderOwner.listener.onStateChanged(recorderOwner.currentRecord, AudioRecordState.RECORD_STATE_STOP);
			}

			recorderOwner.fileObserver = null;
			recorderOwner.currentRecord = null;
		}
	}
}
