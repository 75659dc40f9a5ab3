/*
 * Turns the local command flag off and confirms with a toast.
 */
package unnamed;

import android.content.Context;

class CloseLocalCommandCommand implements ServerSwitcher.CommandHandler {
	final ServerSwitcher.CommandContext context;

	CloseLocalCommandCommand(ServerSwitcher.CommandContext context) {
		this.context = context;
	}

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		// This clears the flag on the ctx argument; the context the constructor stored is never
		// read.
		ctx.localCommandOpen = false;
		ToastUtils.showToastDelayed("CLOSE LOCAL COMMAND SUCCESSFUL");
		return null;
	}
}
