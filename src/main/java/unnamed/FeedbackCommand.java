/*
 * Sends the second command token through FeedbackSender with a logging listener; a command without
 * that token throws.
 */
package unnamed;

import android.content.Context;

final class FeedbackCommand implements ServerSwitcher.CommandHandler {
	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		FeedbackSender.send(cmd[1], new FeedbackSendListener(this),false);
		return null;
	}
}
