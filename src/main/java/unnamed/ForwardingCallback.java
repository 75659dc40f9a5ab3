/*
 * Wraps an optional caller callback: timeouts and responses go to the delegate when one is given,
 * and a response whose result is not successful is also passed to ErrorHandler.report after it has
 * been forwarded, so failures are reported even when the delegate is null.
 */
package unnamed;

class ForwardingCallback implements NetTask.Callback {
    final GroupMsgModule owner;
    final NetTask.Callback delegate;

    ForwardingCallback(GroupMsgModule owner, NetTask.Callback delegate) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onTimeOut(ProtocolResponse response) {
        if (delegate != null) {
            delegate.onTimeOut(response);
        }
    }

    @Override
    public void onRespond(ProtocolResponse response) {
        if (delegate != null) {
            delegate.onRespond(response);
        }
        if (!response.getProto().result.success) {
            ErrorHandler.report(this, response.getProto().result);
        }
    }
}
