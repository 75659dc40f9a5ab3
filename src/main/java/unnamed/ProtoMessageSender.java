/*
 * Sender that brackets the base send flow with events: one is dispatched just before each send,
 * and another after the base result handling. Text goes out as a user-message send request. Its
 * reply or timeout returns through ProtoSendCallback to onMessageSendResult.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import protocol.PType;
import protocol.SPUserMsg;

public class ProtoMessageSender	extends MessageSender
{
	@Override
	public void send(JMessage msg)
	{
		EventCenter.dispatchNow("E_UserMessage_Sending", msg);
		super.send(msg);
	}

	@Override
	protected void onMessageSendResult(boolean success, JMessage msg, long gid)
	{
		super.onMessageSendResult(success, msg, gid);
		EventCenter.instance.dispatch("E_UserMessage_SendingResult", success, msg, gid);
	}
	
	@Override
	public void sendText(JMessage msg)
	{
		Response rsp = dispatchSend(msg);
		// Times out after 15 seconds (15 * 1000 ms), and the callback then reports the send as
		// failed.
		NetRequests.from(rsp).type(PType.PUserMsg).requestSubType(SPUserMsg.PUserMsgSendReq).responseSubType(SPUserMsg.PUserMsgSendRes).timeout(15 * 1000)
			.callback(new ProtoSendCallback(this, msg)).send();
	}

	private Response dispatchSend(JMessage msg)
	{
		Response rsp = AppHub.buildRequest(PType.PUserMsg, SPUserMsg.PUserMsgSendReq, AppHub.newProtoBuilder().userMsg(msg.userMsg()).build());
		rsp.header().tag = msg.seq();
		return rsp;
	}
}
