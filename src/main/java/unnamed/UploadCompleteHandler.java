/*
 * Completion callback that doUpload passes to UploadManager.put. An OK response goes to
 * handleUploadResult and any other to handleUploadError with its error text. The field key holds
 * the bucket and localKey holds the caller's key, matching those methods' parameter order.
 */
package unnamed;

import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;

import org.json.JSONObject;

class UploadCompleteHandler implements UpCompletionHandler {

	final QiniuUploader owner;
	final String key, localKey;
	final MediaCallbacks.SnapshotCallback callback;

	UploadCompleteHandler(QiniuUploader owner, String key, String localKey, MediaCallbacks.SnapshotCallback callback) {
		this.owner = owner;
		this.key = key;
		this.localKey = localKey;
		this.callback = callback;
	}

	@Override
	public void complete(String localPath, ResponseInfo resp, JSONObject json) {
		Logger.info("QiniuModule","doUpload complete resp:" + resp + "; json:" + json);
		if (resp.isOK()) {
			owner.handleUploadResult(json, key, localKey, callback);
		}else {
			owner.handleUploadError(resp.error, key, localKey, callback);
		}
	}

}
