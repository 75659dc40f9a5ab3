/*
 * Contract for uploading a file and reporting the result through a SnapshotCallback.
 */
package unnamed;

public interface FileUploader {

	public void uploadFile(String token, MediaCallbacks.SnapshotCallback callback, int source, String ext);
	
}
