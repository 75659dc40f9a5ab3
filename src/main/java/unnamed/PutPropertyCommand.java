/*
 * Stores one property taken from the command tokens.
 */
package unnamed;

import android.content.Context;

class PutPropertyCommand implements ServerSwitcher.CommandHandler {
	final ServerSwitcher.CommandContext context;

	PutPropertyCommand(ServerSwitcher.CommandContext ctx) {
		this.context = ctx;
	}

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		// This needs exactly three tokens, e.g. [name, k, v] stores k as v; any other length does
		// nothing, and the write goes to the stored context, not to ctx.
		if (cmd.length == 3) {
			this.context.properties.put(cmd[1], cmd[2]);
		}
		return null;
	}
}
