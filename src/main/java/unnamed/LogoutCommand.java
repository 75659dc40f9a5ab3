/*
 * Logs out through the LoginController found under the login name, shows the logged-out string
 * resource and returns null.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.R;

/**
 * 执行登出操作
 * 
 */
final class LogoutCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		AppServiceNames.login.getService(LoginController.class).logout();
		ToastUtils.showStringResource(R.string.has_logout);
		return null;
	}

}
