/*
 * Turns the server's answer to a send request into a result on the sender. A reply passes its own
 * revision, whether or not it succeeded, and a timeout passes the message's current revision.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

import protocol.Result;

class ProtoSendCallback implements NetRequests.ResponseCallback
{
	final ProtoMessageSender	sender;
	final JMessage	message;
	
	ProtoSendCallback(ProtoMessageSender sender, JMessage msg)
	{
		this.sender = sender;
		message = msg;
	}
	
	@Override
	public void onRespond(Response response)
	{
		boolean success = true;
		Result result = response.body().result;
		if(!result.success)
		{
			ErrorReporter3.report(this, result);
			success = false;
		}
		// A failed reply still passes the server's revision, after the error is reported.
		sender.onMessageSendResult(success, message, result.revision);
	}

	@Override
	public void onTimeOut(Response response)
	{
		sender.onMessageSendResult(false, message, message.reversion());
	}
}
