/*
 * Wraps the caller's callback for an approve request. The caller, if there is one, hears the reply
 * first; then a failure is reported, and a success triggers follow-up syncing.
 */
package unnamed;

class ContactApproveCallback implements NetRequests.ResponseCallback {
	final ContactManager manager;
	final NetRequests.ResponseCallback callback;
	final long adminUid;
	final long revision;
	
	ContactApproveCallback(ContactManager manager, NetRequests.ResponseCallback callback, long adminUid, long revision) {
		this.manager = manager;
		this.callback = callback;
		this.adminUid = adminUid;
		this.revision = revision;
	}

	@Override
	public void onRespond(Response response) {
		if (this.callback != null)
			this.callback.onRespond(response);
		if (!response.getProto().result.success.booleanValue()) {
			ErrorReporter3.report(this, response.getProto().result);
		} else {
			// On success, user messages for adminUid are resynced from the approved revision, and
			// the contact list is requested again from the local version.
			AppServiceNames.userMessage.getService(UserMessageApi.class).syncFromRevision(this.adminUid, this.revision);
			manager.refreshContacts();
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (this.callback != null)
			this.callback.onTimeOut(response);
	}
}
