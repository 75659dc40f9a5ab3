/*
 * Sets the MediaApi.setQiniuUsed flag to true, confirms with a toast and returns null.
 */
package unnamed;

import android.content.Context;

/**
 * 启用七牛
 *
 */
final class EnableQiniuCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		MediaApi.setQiniuUsed(true);
		ToastUtils.showToastDelayed("Open Qiniu");
		return null;
	}

}
