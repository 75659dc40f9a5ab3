/*
 * Reports a failed send for the task's message back to the task's sender, keeping the message's
 * current revision.
 */
package unnamed;

class MessageSendFailTask implements Runnable {
	final MessageUploadTask task;

	MessageSendFailTask(MessageUploadTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		task.owner.onMessageSendResult(false, task.message, task.message.reversion());
	}
}
