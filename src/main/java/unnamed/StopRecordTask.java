/*
 * Stops the current recorder if there is one; if there is none, the stop request does nothing.
 */
package unnamed;

class StopRecordTask implements Runnable {
	final AudioRecordController recorder;
	
	StopRecordTask(AudioRecordController recorder) {
		this.recorder = recorder;
	}
	
	@Override
	public void run() {
		if (recorder.recorder != null) {
			recorder.recorder.stopRecording();
		}
	}
}
