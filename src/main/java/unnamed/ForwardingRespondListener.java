/*
 * Response callback for a UserModule request: each response is first passed to the owner's
 * handleUserActiveDataRes and then to the optional delegate. Timeouts skip the owner and only
 * reach the delegate.
 */
package unnamed;

class ForwardingRespondListener
implements NetTask.Callback {
    final UserModule owner;
    final NetRequests.ResponseCallback delegate;

    ForwardingRespondListener(UserModule owner, NetRequests.ResponseCallback delegate) {
        super();
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onTimeOut(ProtocolResponse response) {
        if(this.delegate != null) {
            this.delegate.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(ProtocolResponse response) {
        this.owner.handleUserActiveDataRes(response);
        if(this.delegate != null) {
            this.delegate.onRespond(response);
        }
    }
}
