/*
 * Logs out, then schedules OfficialServerConnector to pick the official server and clear the
 * session, and opens the main screen when the context is an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.duowan.xgame.ui.main.MainActivity;

/**
 * 执行登出操作并链接正式服务器
 * 
 */
final class LogoutToOfficialServerCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		// 执行退出操作
		AppServiceNames.login.getService(LoginController.class).logout();

		//开始链接服务器
		TaskScheduler.getInstance().schedule(2, new OfficialServerConnector(this));

		if (androidContext != null && androidContext instanceof Activity) {
			MainActivity.jumpMain((Activity) androidContext, 3);
		}
		// Returns false, while the other logout-and-connect commands return true.
		return false;
	}

}
