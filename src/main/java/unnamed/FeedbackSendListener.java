/*
 * Completion callback for FeedbackCommand that only logs the index FeedbackSender reports when
 * sending ends.
 */
package unnamed;

class FeedbackSendListener implements FeedbackSender.SendListener{
	final FeedbackCommand command;

	FeedbackSendListener(FeedbackCommand command) {
		this.command = command;
	}

	@Override
	public void onSendFinished(int index) {

		Logger.info(this,"feed back: " + index);
	}
}
