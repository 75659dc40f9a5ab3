/*
 * Passes a media request's result back to the owning sender's `onUploadResult`, together with the
 * message of the task it belongs to.
 */
package unnamed;

class MessageUploadCallback implements MediaCallbacks.SnapshotCallback {
	final MessageUploadTask task;

	MessageUploadCallback(MessageUploadTask task) {
		this.task = task;
	}

	@Override
	public void onResult(boolean success, String requestId, String url) {
		this.task.owner.onUploadResult(task.message, success, requestId, url);
	}
}
