/*
 * Turns the uploader's result into a SnapshotCallback call. After the base class logs it, an HTTP
 * 200 result reports success with the base URL for source and the upload key, while any other
 * status, a null result or an error reports false with empty strings.
 */
package unnamed;

class Bs2UploadCallback extends Bs2Uploader.UploadCallback {
	final Bs2Uploader uploader;
	final MediaCallbacks.SnapshotCallback callback;
	final int source;
	final String key;

	Bs2UploadCallback(Bs2Uploader uploader, String tag, MediaCallbacks.SnapshotCallback callback, int source, String key) {
		uploader.super(tag);
		this.uploader = uploader;
		this.callback = callback;
		this.source = source;
		this.key = key;
	}

	@Override
	public void onResult(Object resp) {
		super.onResult(resp);
		if (resp != null) {
			HttpResult r = (HttpResult) resp;
			if (r.getStatusCode() == 200) {
				callback.onResult(true, 	CdnUrls.baseUrlFor(source), key);
			}
			else {
				callback.onResult(false, "", "");
			}
		}
		else {
			callback.onResult(false, "", "");
		}
	}

	@Override
	public void onError(UploadException e) {
		super.onError(e);
		callback.onResult(false, "", "");
	}
}
