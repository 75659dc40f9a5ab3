/*
 * Logs out, then schedules TestServerConnector to pick the test server and clear the session; it
 * passes 1 to schedule where the other connect commands pass 2.
 */
package unnamed;

import android.content.Context;

/**
 * 执行登出操作并链接测试服务器
 * 
 */
final class LogoutToTestServerCommand implements ServerSwitcher.CommandHandler {



	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		// 执行退出操作
		AppServiceNames.login.getService(LoginController.class).logout();

		//开始链接服务器
		TaskScheduler.getInstance().schedule(1, new TestServerConnector(this));
		return true;
	}

}
