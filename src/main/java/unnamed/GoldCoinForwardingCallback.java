/*
 * Passes each reply and timeout unchanged to the listener given at construction. With a null
 * listener, neither call forwards anything, and the owner field is only stored.
 */
package unnamed;

class GoldCoinForwardingCallback
implements NetTask.Callback {
    final GoldCoinManager owner;
    final NetRequests.ResponseCallback listener;

    GoldCoinForwardingCallback(GoldCoinManager goldCoinManager, NetRequests.ResponseCallback callback) {
        this.owner = goldCoinManager;
        this.listener = callback;
    }

    @Override
    public void onRespond(ProtocolResponse protocolResponse) {
        if (!protocolResponse.getBody().result.success) {
        }
        if (this.listener != null) {
            this.listener.onRespond(protocolResponse);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse protocolResponse) {
        if (this.listener != null) {
            this.listener.onTimeOut(protocolResponse);
        }
    }
}
