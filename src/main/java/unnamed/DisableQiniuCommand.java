/*
 * Sets the MediaApi.setQiniuUsed flag to false, confirms with a toast and returns null.
 */
package unnamed;

import android.content.Context;

/**
 * 禁用七牛
 *
 */
final class DisableQiniuCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		MediaApi.setQiniuUsed(false);
		ToastUtils.showToastDelayed("Disable Qiniu");
		return null;
	}

}
