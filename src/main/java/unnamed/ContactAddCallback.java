/*
 * Wraps the caller's callback for an add-contact request. The caller, if there is one, hears the
 * response or the timeout first, and afterwards any failed result is passed to ErrorReporter3.
 */
package unnamed;

class ContactAddCallback implements NetRequests.ResponseCallback {
	final ContactManager manager;
	final NetRequests.ResponseCallback callback;
	ContactAddCallback(ContactManager contactManager, NetRequests.ResponseCallback localCallback) {
		this.manager = contactManager;
		this.callback = localCallback;
	}

	@Override
	public void onRespond(Response response) {
		if (this.callback != null)
			this.callback.onRespond(response);
		if (!response.getProto().result.success.booleanValue())
			ErrorReporter3.report(this, response.getProto().result);
	}

	@Override
	public void onTimeOut(Response response) {
		if (this.callback != null)
			this.callback.onTimeOut(response);
	}
}
