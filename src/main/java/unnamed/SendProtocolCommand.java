/*
 * Sends a protocol request built from the command tokens, with a timeout of 15000 and
 * ProtocolResponseListener for the reply.
 */
package unnamed;

import android.content.Context;

import com.google.gson.Gson;

import protocol.ProtoBody;

final class SendProtocolCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		if (cmd.length >= 5) {
			// Tokens from index 4 on are joined again with single spaces, e.g. [x, 1, 2, 3, {"a":,
			// 1}] gives the JSON {"a": 1}.
			StringBuilder sb = new StringBuilder();
			int size = 5;
			sb.append(cmd[4]);
			for (int i = size; i < cmd.length; i++) {
				sb.append(" ");
				sb.append(cmd[i]);
			}
			Gson gson = new Gson();
			// A bad integer or bad JSON throws inside this block and is only printed, so nothing
			// is sent.
			try {
				NetRequests
						.send(Integer.valueOf(cmd[1]), Integer.valueOf(cmd[2]), Integer.valueOf(cmd[3]),
								gson.fromJson(sb.toString(), ProtoBody.class))
						.setCallback(new ProtocolResponseListener(this)).setTimeout(15000L).execute();
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		}
		return null;
	}

}
