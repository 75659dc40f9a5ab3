/*
 * Starts an HttpServer on port 31234 once per context, keeps it in the properties under __httpd,
 * and shows its local address in a toast.
 */
package unnamed;

import android.content.Context;

import com.duowan.fw.util.JNetworkUtil;

import java.io.IOException;

final class StartHttpServerCommand implements ServerSwitcher.CommandHandler {

	@Override
	public Object execute(ServerSwitcher.CommandContext ctx, String[] cmd, Context androidContext) {
		Object httpd = ctx.properties.get("__httpd");
		if (httpd == null || !(httpd instanceof ServerSwitcher.HttpServer)) {
			ServerSwitcher.HttpServer server = new ServerSwitcher.HttpServer(31234);
			try {
				server.start();
				// The server is stored only after start succeeds, so a failed start leaves no
				// entry and a later call tries again.
				ctx.properties.put("__httpd", server);
				ToastUtils.showToastDelayed(
						"Start Http Server At http://" + JNetworkUtil.getLocalIpAddress(BaseModule.appContext) + ":31234");
			} catch (IOException e) {
				e.printStackTrace();
			}
		}else{
			ToastUtils.showToastDelayed(
					"Already Start Http Server At http://" + JNetworkUtil.getLocalIpAddress(BaseModule.appContext) + ":31234");
		}
		return null;
	}

}
