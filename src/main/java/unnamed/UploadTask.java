/*
 * Runnable posted by uploadFile that uploads the file only if it exists and otherwise reports
 * failure through notifyResult. By constructor position, the field key holds the bucket, bucket
 * holds the token and localKey holds the caller's key.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

class UploadTask implements Runnable {
	final QiniuUploader owner;
	final String filePath, key, bucket, localKey;
	final MediaCallbacks.SnapshotCallback callback;

	UploadTask(QiniuUploader owner, String filePath, String key, String bucket, String localKey, MediaCallbacks.SnapshotCallback callback) {
		this.owner = owner;
		this.filePath = filePath;
		this.key = key;
		this.bucket = bucket;
		this.localKey = localKey;
		this.callback = callback;
	}

	@Override
	public void run() {
		if(StorageUtils.fileExists(filePath)){
			Uri file = Uri.fromFile(new File(filePath));
			owner.doUpload(file, key, bucket, localKey, callback);
		}else{
			owner.notifyResult(false, key, localKey, null, callback);
		}
	}
}
