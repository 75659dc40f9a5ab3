/*
 * Releases and drops the VoiceRecorder and the volume sampler, so the next StartRecordTask builds
 * a fresh recorder and the released sampler stops reposting.
 */
package unnamed;

class ReleaseRecordTask implements Runnable {
	final AudioRecordController recorder;
	
	ReleaseRecordTask(AudioRecordController recorder) {
		this.recorder = recorder;
	}
	
	@Override
	public void run() {
		if (recorder.recorder != null) {
			recorder.recorder.release();
			recorder.recorder = null;
		}
		if (recorder.volumeSampler != null) {
			recorder.volumeSampler.release();
			recorder.volumeSampler = null;
		}
	}
}
