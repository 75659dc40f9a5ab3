/*
 * Wraps a network callback so that a successful response writes the contribution value into the
 * group gift record for this gid and gift pair before the wrapped callback, if any, sees the
 * response; timeouts are only forwarded.
 */
package unnamed;

class GiftContribCallback implements NetRequests.ResponseCallback {
	final PresentManager owner;
	final long gid;
	final long giftId;
	final int contrib;
	final NetRequests.ResponseCallback delegate;

	GiftContribCallback(PresentManager owner, long gid, long giftId, int contrib, NetRequests.ResponseCallback delegate) {
		this.owner = owner;
		this.gid = gid;
		this.giftId = giftId;
		this.contrib = contrib;
		this.delegate = delegate;
	}

	@Override
	public void onRespond(Response response) {
		if (response.body.result.success) {
			GroupGiftRecord record = GroupGiftRecord.find(gid, giftId);
			record.setValue("contrib", contrib);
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
