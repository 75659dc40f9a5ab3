/*
 * Turns the local command flag on and confirms with a toast.
 */
package unnamed;

import android.content.Context;

class OpenLocalCommandCommand implements ServerSwitcher.CommandHandler {
	final ServerSwitcher.CommandContext context;

	OpenLocalCommandCommand(ServerSwitcher.CommandContext context) {
		this.context = context;
	}

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		// This sets the flag on the ctx argument; the context the constructor stored is never
		// read.
		ctx.localCommandOpen = true;
		ToastUtils.showToastDelayed("OPEN LOCAL COMMAND SUCCESSFUL");
		return null;
	}
}
