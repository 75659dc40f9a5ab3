/*
 * Forwards replies and timeouts to an optional listener. When a reply's result is not successful,
 * it also hands that result to ErrorHandler.handleResultError.
 */
package unnamed;

class ErrorLoggingCallback
implements NetTask.Callback {
    final GoldCoinManager owner;
    final NetRequests.ResponseCallback listener;

    ErrorLoggingCallback(GoldCoinManager goldCoinManager, NetRequests.ResponseCallback callback) {
        this.owner = goldCoinManager;
        this.listener = callback;
    }

    @Override
    public void onRespond(ProtocolResponse protocolResponse) {
        if (this.listener != null) {
            this.listener.onRespond(protocolResponse);
        }
        // This runs after the listener, so the listener sees the response before any error
        // handling.
        if (!protocolResponse.getBody().result.success) {
            ErrorHandler.handleResultError(this, protocolResponse.getBody().result);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse protocolResponse) {
        if (this.listener != null) {
            this.listener.onTimeOut(protocolResponse);
        }
    }
}
