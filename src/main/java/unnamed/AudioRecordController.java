/*
 * Serves start, stop, cancel and release requests by posting tasks to one shared scheduler thread.
 * On that thread a VoiceRecorder records and reports state changes back through
 * RecorderStateListener into the handle methods. Starting pauses playing audio and takes a wake
 * lock, and stopping or releasing gives both back and emits E_AudioRecordStopped. While recording,
 * a VolumeSampler on a separate HandlerThread writes a smoothed volume byte to the record every
 * 100 ms.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.PowerManager;

import com.duowan.xgame.module.audio.AudioRecordModuleData;
import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordInfo;
import com.duowan.xgame.module.audio.AudioRecordModuleData.AudioRecordState;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;

public class AudioRecordController extends BaseModule implements AudioRecordService {
	/**
	 * Static, so every controller shares one scheduler thread; 0 means none yet, and only the
	 * first construction allocates one.
	 */
	private static int recordThreadId = 0;
	
	private WakeLockHolder wakeLock;
	/**
	 * Created lazily by StartRecordTask and set to null by ReleaseRecordTask, both running on the
	 * recordThreadId thread.
	 */
	VoiceRecorder recorder;
	VoiceRecorder.RecorderListener recorderListener = new RecorderStateListener(this);
	private HandlerThread handlerThread;
	private Handler handler;
	VolumeSampler volumeSampler;
	
	public AudioRecordController() {
		AudioRecordModuleData md = new AudioRecordModuleData();
		ModuleKeys.audioRecordService.register(this, md);
		
		wakeLock = WakeLockHolder.getInstance();
		
		if (recordThreadId == 0) {
			recordThreadId = TaskScheduler.allocThreadId();
			TaskScheduler.getInstance().createThread(recordThreadId, "Global AudioRecord Thread");
		}
		
		StorageUtils.makeDirs(StorageUtils.getRecordDir());
		
		handlerThread = new HandlerThread("audio-sample");
		handlerThread.start();
		
		handler = new Handler(handlerThread.getLooper());
	}
	
	@Override
	public void startRecord(AudioRecordInfo recordInfo) {
		TaskScheduler.getInstance().post(recordThreadId, new StartRecordTask(this, recordInfo));
	}
	
	@Override
	public void stopRecord() {
		TaskScheduler.getInstance().post(recordThreadId, new StopRecordTask(this));
	}
	
	@Override
	public void cancelRecord() {
		TaskScheduler.getInstance().post(recordThreadId, new CancelRecordTask(this));
	}
	
	public void releaseRecord() {
		TaskScheduler.getInstance().post(recordThreadId, new ReleaseRecordTask(this));
	}
	
	void handleStart(AudioRecordInfo record) {
		record.setState(AudioRecordState.RECORD_STATE_START);
		wakeLock.setSilent();

		notifyEvent("E_AudioRecordStarted", new Object[0]);
		
		// Sampling happens only when the record carries a volume buffer, and each such start
		// creates a new sampler in the field.
		if (record.volumnBuffer != null) {
			volumeSampler = new VolumeSampler(recorder, record);
			postSampling(0);
		}
	}
	
	private void postSampling(long delay) {
		handler.postDelayed(volumeSampler, delay);
	}
	
	/**
	 * Maps amplitude 0..32768 linearly onto 0..3π/4 radians, the width between the 22.5° and
	 * 157.5° bounds. The level rises at once, falls by at most 0.18 per 100 ms tick, is capped at
	 * maxLevel and is scaled by 256/π. Example: amplitude 16384 gives 1.178, which is level 96; a
	 * silent next tick gives max(0, 0.998), which is level 81. The sampler reposts itself until
	 * the recorder stops or release() clears its references.
	 */
	class VolumeSampler implements Runnable {
		private final float minLevel = 22.5f / 180.0f * (float)Math.PI;
		private final float maxLevel = 157.5f / 180.0f * (float)Math.PI;
		private float currentLevel = minLevel;
		private float smoothedLevel = currentLevel;
		private int levelValue = (int)currentLevel;
		private VoiceRecorder sourceRecorder;
		private AudioRecordInfo sourceRecord;
		
		public VolumeSampler(VoiceRecorder recorder, AudioRecordInfo record) {
			sourceRecorder = recorder;
			sourceRecord = record;
		}
		
		@Override
		public void run() {
			if (sourceRecord == null || sourceRecorder == null || !sourceRecorder.isRecording()) {
				return;
			}
			
			currentLevel = (maxLevel - minLevel) * sourceRecorder.getMaxAmplitude() / 32768.0f;
			
			if (currentLevel > smoothedLevel) {
				smoothedLevel = currentLevel;
			} else {
				smoothedLevel = Math.max(currentLevel, smoothedLevel - 180 / 1000.0f);
			}
			
			smoothedLevel = Math.min(maxLevel, smoothedLevel);
			levelValue = (int)(smoothedLevel / Math.PI * 256.0);
			// The byte cast keeps the low 8 bits, so levels above 127 are written as negative
			// bytes; for example, 191 becomes -65.
			sourceRecord.writeVolumn((byte)levelValue);
			postSampling(100);
		}
		
		public void release() {
			sourceRecord = null;
			sourceRecorder = null;
		}
	}
	
	void handleStop(AudioRecordInfo record) {
		// A cancelled record is deleted outright and keeps its CANCELED state instead of moving to
		// STOP.
		if (record.state == AudioRecordState.RECORD_STATE_CANCELED) {
			File f = new File(record.filePath);
			if (f.exists()) f.delete();
		} else {
			record.setState(AudioRecordState.RECORD_STATE_STOP);
			// 删除小于指定时间的录音
			if (record.voiceLength * 1000 <= record.minTime) {
				File f = new File(record.filePath);
				if (f.exists()) f.delete();
			}
		}

		wakeLock.releaseWakeLock();
		notifyEvent("E_AudioRecordStopped", new Object[0]);
	}
	
	final void handleError(AudioRecordInfo record) {
		record.setState(AudioRecordState.RECORD_STATE_ERROR);

		File f = new File(record.filePath);
		if (f.exists()) f.delete();

		// The release goes through the record thread and ends in handleRelease, which returns the
		// wake lock and emits the stopped event.
		releaseRecord();
	}
	
	final void handleRelease(AudioRecordInfo record) {
		record.setState(AudioRecordState.RECORD_STATE_RELEASED);
		
		wakeLock.releaseWakeLock();
		notifyEvent("E_AudioRecordStopped", new Object[0]);
	}
	
	/**
	 * One shared holder. recordingFlag remembers whether playback was paused for recording, and
	 * getAndSet(false) makes releaseWakeLock resume it once.
	 */
	static class WakeLockHolder {
		private static WakeLockHolder instance;

		public static WakeLockHolder getInstance() {
			if (instance == null) {
				instance = new WakeLockHolder();
			}
			return instance;
		}
		
		private PowerManager.WakeLock wakeLock;
		private AtomicBoolean recordingFlag = new AtomicBoolean(false);
		
		private WakeLockHolder() {
			PowerManager pm = (PowerManager) BaseModule.appContext.getSystemService(Context.POWER_SERVICE);
			wakeLock = pm.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "AudioRecord Wake Lock");
		}
		
		public void setSilent() {
			recordingFlag.set(AppServiceNames.audioPlay.getService(AudioPlayApi.class).isPlaying());
			if (recordingFlag.get()) {
				AppServiceNames.audioPlay.getService(AudioPlayApi.class).pause();
			}
			wakeLock.acquire();
		}
		
		public void releaseWakeLock() {
			if (recordingFlag.getAndSet(false)) {
				AppServiceNames.audioPlay.getService(AudioPlayApi.class).resume();
			}
			
			try {
				// isHeld prevents releasing a lock that was never acquired, as happens when an
				// error comes before handleStart.
				if (wakeLock.isHeld()) {
					wakeLock.release();
				}
			} catch (Exception e) {
				Logger.error(this, "wake lock release failed : " + e);
			}
		}
	}
}
