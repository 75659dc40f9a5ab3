/*
 * Holds the key, path, callbacks and a cancel flag for one transfer, along with the File at path.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public class UploadRequest {

	private String path;

	private String key;

	private boolean cancelled = false;
	
	private DownloadCallback callback;
	
	private MediaCallbacks.ProgressCallback listener;
	
	private File file;
	
	/**
	 * Any existing file at path is deleted and an empty one created in its place; an IOException
	 * from createNewFile reaches the caller.
	 */
	public UploadRequest(String key, String path, DownloadCallback callback, MediaCallbacks.ProgressCallback listener) throws IOException {
		this.key = key;
		this.path = path;
		this.callback = callback;
		this.listener = listener;
		this.file = new File(path);
		if (file.exists()) {
			file.delete();
		}
		file.createNewFile();
	}
	
	public File getFile() {
		return this.file;
	}

	public String getKey() {
		return key;
	}

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancelled) {
		this.cancelled = cancelled;
	}

	public DownloadCallback getCallback() {
		return callback;
	}

	public MediaCallbacks.ProgressCallback getListener() {
		return listener;
	}

	public String getPath() {
		return path;
	}
	
}
