/*
 * Passes each admin forbid response to the adapter base built from the caller's callback, then
 * sends any unsuccessful result to the shared error handler.
 */
package unnamed;

class ForbidOpCallback extends NetTask.CallbackAdapter {
	final UserModule module;
	ForbidOpCallback(UserModule module, NetRequests.ResponseCallback oldCallback) {
		super(oldCallback);
		this.module = module;
	}

	@Override
	public void onRespond(ProtocolResponse response) {
		super.onRespond(response);
		if (!response.getProto().result.success) {
			ErrorHandler.handle(this, response.proto.result);
		}
	}
}
