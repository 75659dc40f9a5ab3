/*
 * Deferred jump: passes the URL to AppSchemeHandler with the bridge's context cast to Activity,
 * which JumpHandler checked before posting.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.ui.utils.AppSchemeHandler;

class OpenAppSchemeTask implements Runnable {

	final JsBridge.JumpHandler handler;
	final String url;
	
	OpenAppSchemeTask(JsBridge.JumpHandler handler, String url) {
		this.handler = handler;
		this.url = url;
	}

	@Override
	public void run() {
		AppSchemeHandler.handleScheme(url, (Activity) handler.bridge.context, false);
	}

}
