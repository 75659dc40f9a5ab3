/*
 * Wraps a callback for taking a present: the wrapped callback sees the response first, then a
 * successful reply stores the returned code on the current user's gift record for this gid and
 * present.
 */
package unnamed;

import protocol.PresentUserTakeRes;

class PresentCodeCallback implements NetRequests.ResponseCallback {
	final PresentManager owner;
	final NetRequests.ResponseCallback delegate;
	final long gid;
	final long presentId;

	PresentCodeCallback(PresentManager owner, NetRequests.ResponseCallback delegate, long gid, long presentId) {
		this.owner = owner;
		this.delegate = delegate;
		this.gid = gid;
		this.presentId = presentId;
	}

	@Override
	public void onRespond(Response response) {
		if (delegate != null) {
			delegate.onRespond(response);
		}
		// Runs after the delegate, so the delegate does not yet see the new code.
		if (response.body.result.success) {
			PresentUserTakeRes res = response.body.presentUserTakeRes;
			UserGiftRecord record = UserGiftRecord.obtainCurrent(gid, presentId);
			record.setValue("code", res.code);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (delegate != null) {
			delegate.onTimeOut(response);
		}
	}
}
