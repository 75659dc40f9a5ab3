// Stand-in for the native media SDK's local audio recorder: there is no native encoder, so nothing is recorded.
package com.duowan.mobile.media;

public class FileRecorder {

	public interface IRecordLocalFileListener {
	}

	public void startRecordToFile(int mode, String fileName, IRecordLocalFileListener listener) {
	}

	public void stopRecordToFile(String fileName) {
	}
}
