package unnamed;

class FeedbackSendListener implements ImageLoader2.SendListener{
	final FeedbackCommand command;

	FeedbackSendListener(FeedbackCommand command) {
		this.command = command;
	}

	@Override
	public void onSendFinished(int index) {

		Logger.info(this,"feed back: " + index);
	}
}
