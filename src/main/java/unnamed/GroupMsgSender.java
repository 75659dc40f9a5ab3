/*
 * Sends group messages. Text messages (content type 0) first pass a throttle check; then
 * E_GroupMessage_Sending is posted so GroupMsgCenter can queue the message in the send cache, and
 * the base sender takes over. Results come back through SendResultCallback into
 * onMessageSendResult, which posts E_GroupMessage_SendingResult for GroupMsgCenter to settle the
 * message.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;

import protocol.GroupMsgSendReq;
import protocol.PType;
import protocol.SPGroupMsg;

public class GroupMsgSender extends MessageSender {

    @Override
    public void send(final JMessage message) {
        if (message.contentType() == 0) {
            int ret = SendThrottle.checkThrottle(message.localMessage.txt, message.peerId());
            // A throttle result of 1 or 2 shows a toast and drops the message before any event is
            // posted or the base send runs.
            if (ret == 1) {
                ToastUtil.showStringResource(R.string.tips_message_send_frequently);
                return;
            } else if (ret == 2) {
                ToastUtil.showStringResource(R.string.tips_message_send_repeated);
                return;
            }
        }
        EventCenter.instance.post("E_GroupMessage_Sending", message);
        super.send(message);
    }

    @Override
    public void onMessageSendResult(boolean result, JMessage message, long revision) {
        super.onMessageSendResult(result, message, revision);
        // Posted after the base class has handled the result, carrying the success flag, the
        // message and its revision.
        EventCenter.instance.post("E_GroupMessage_SendingResult", result, message, revision);
    }

    @Override
    public void sendText(JMessage message) {
        // Sends the prepared request with a 15 second timeout; SendResultCallback delivers both
        // replies and timeouts to onMessageSendResult.
        NetTask.create(dispatchSend(message)).protocol(PType.PGroupMsg)
                .requestType(SPGroupMsg.PGroupMsgSendReq)
                .responseType(SPGroupMsg.PGroupMsgSendRes).timeout(15000L)
                .callback(new SendResultCallback(this, message)).send();
    }

    private ProtocolResponse dispatchSend(JMessage message) {
        GroupMsgSendReq sendReq = GroupMsgSendReq.newBuilder().gid(message.peerId())
                .msg(message.groupMsg()).build();
        ProtocolResponse response = ProtocolHelper.buildRequest(PType.PGroupMsg,
                SPGroupMsg.PGroupMsgSendReq,
                ProtocolHelper.requestBuilder().groupMsgSendReq(sendReq).build());
        // The request header seq is set to the message's own seq.
        response.getHeader().seq = message.seq();
        return response;
    }
}
