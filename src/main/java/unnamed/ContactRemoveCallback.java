/*
 * Handles the reply to a remove request. On success the contact is unmarked as a friend and
 * deleted locally; on failure the result is reported. Unlike the add and approve wrappers, this
 * one runs the caller's callback after its own local work.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JContactInfo;

class ContactRemoveCallback implements NetRequests.ResponseCallback {
	final ContactManager manager;
	final long contactId;
	final NetRequests.ResponseCallback callback;

	ContactRemoveCallback(ContactManager manager, long contactId, NetRequests.ResponseCallback callback) {
		this.manager = manager;
		this.contactId = contactId;
		this.callback = callback;
	}

	@Override
	public void onRespond(Response response) {
		if (response.getProto().result.success.booleanValue()) {
			JContactInfo contact = JContactInfo.info(this.contactId);
			UserContactInfo.setFriend(contact.uid, false);
			JContactInfo.deleteContact(contact);
		} else {
			ErrorReporter3.report(this, response.getProto().result);
		}
		if (this.callback != null)
			this.callback.onRespond(response);
	}

	@Override
	public void onTimeOut(Response response) {
		if (this.callback != null)
			this.callback.onTimeOut(response);
	}
}
