/*
 * Wraps a present count request's callback: a successful reply may update the module's totalCount,
 * a failed one is reported through ErrorReporter3, and in both cases the wrapped callback is
 * notified afterwards; timeouts are only forwarded.
 */
package unnamed;

import protocol.PresentCountRes;

class TotalCountCallback implements NetRequests.ResponseCallback {
	final PresentManager owner;
	final long gid;
	final long giftId;
	final NetRequests.ResponseCallback delegate;

	TotalCountCallback(PresentManager owner, long gid, long giftId, NetRequests.ResponseCallback delegate) {
		this.owner = owner;
		this.gid = gid;
		this.giftId = giftId;
		this.delegate = delegate;
	}

	@Override
	public void onRespond(Response response) {

		if (response.body.result.success) {
			PresentCountRes res = response.getBody().presentCountRes;
			// only the overall query (no group, no gift) updates the total count
			if (gid == 0 && giftId == 0 && res.count != null) {
				PresentData data = owner.data;
				// Uses setValue rather than assigning the field, so the change passes through the
				// observable member.
				data.setValue(PresentData.Kvo_totalCount, res.count);
			}
		} else {
			ErrorReporter3.report(this, response.getBody());
		}

		if (delegate != null) {
			delegate.onRespond(response);
		}
	}

	@Override
	public void onTimeOut(Response response) {
		if (delegate != null) {
			delegate.onTimeOut(response);
		}
	}
}
