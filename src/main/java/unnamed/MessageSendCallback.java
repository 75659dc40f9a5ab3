/*
 * Snapshot result handler for one message send: success drops the completed leading step and
 * resumes the sender, and failure reports a failed send.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JMessage;

class MessageSendCallback implements MediaCallbacks.SnapshotCallback
{
	final MessageSender sender;
	final JMessage message;
	
	MessageSendCallback(MessageSender sender, JMessage message)
	{
		this.sender = sender;
		this.message = message;
	}
	
	@Override
	public void onResult(boolean isSuccess, String msg1, String msg2)
	{
		if(isSuccess)
		{
			message.senderInfo.steps.removeFirst();
			MessageSender.continueSend(sender, message);
		}
		else
		{
			// Failure passes the message's own revision as the gid.
			sender.onMessageSendResult(false, message, message.reversion());
		}
	}
}
