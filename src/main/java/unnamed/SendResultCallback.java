/*
 * Turns the network outcome of one group message send into a GroupMsgSender.onMessageSendResult
 * call. A reply passes its success flag and server revision, and a failed reply is also reported.
 * A timeout counts as a failure and passes the message's own revision.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import protocol.Result;

class SendResultCallback implements NetTask.Callback {
    final GroupMsgSender owner;
    final JMessage message;

    SendResultCallback(GroupMsgSender owner, JMessage message) {
        this.owner = owner;
        this.message = message;
    }

    @Override
    public void onRespond(ProtocolResponse response) {
        Result result = response.getProto().result;
        if (!result.success) {
            ErrorHandler.report(this, result);
        }
        owner.onMessageSendResult(result.success, message, result.revision);
    }

    @Override
    public void onTimeOut(ProtocolResponse response) {
        owner.onMessageSendResult(false, message, message.reversion());
    }
}
