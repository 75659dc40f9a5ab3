/*
 * Handles the reply to a coin balance query. On success it stores the returned coins under the
 * yycoins key of the owner's state; otherwise it passes the body to ErrorHandler. Either way, the
 * optional listener then gets the same response.
 */
package unnamed;

class CoinsQueryCallback
implements NetTask.Callback {
    final GoldCoinManager owner;
    final NetRequests.ResponseCallback listener;

    CoinsQueryCallback(GoldCoinManager goldCoinManager, NetRequests.ResponseCallback callback) {
        this.owner = goldCoinManager;
        this.listener = callback;
    }

    @Override
    public void onRespond(ProtocolResponse protocolResponse) {
        if (protocolResponse.getBody().result.success) {
            this.owner.state.setValue("yycoins", protocolResponse.getBody().userYYCoinsQueryRes.coins);
        } else {
            ErrorHandler.handleError(this, protocolResponse.getBody());
        }
        // Because the store happens first, a listener that reads owner.state here already sees the
        // new balance.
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
