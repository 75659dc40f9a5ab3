/*
 * Reconnects to a host named in the command: it logs out at once, schedules the connect runnable,
 * then opens the main screen when called from an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.xgame.ui.main.MainActivity;

final class ConnectHostCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {

		// Any other token count, or a null token, skips both logout and reconnect, yet the command
		// still navigates and returns true.
		if (cmd.length == 2 && cmd[1] != null) {
			// ip
			AppServiceNames.login.getService(LoginController.class).logout();
			TaskScheduler.getInstance().schedule(2, new ConnectHostRunnable(this, cmd));
		} else if (cmd.length == 3 && cmd[1] != null && cmd[2] != null) {
			// ip与端口
			AppServiceNames.login.getService(LoginController.class).logout();
			TaskScheduler.getInstance().schedule(2, new ConnectHostPortRunnable(this, cmd));
		}

		if (androidContext != null && androidContext instanceof Activity) {
			MainActivity.jumpMain((Activity) androidContext, 3);
		}
		return true;
	}

}
