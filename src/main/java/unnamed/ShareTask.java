/*
 * Opens the share dialog for parsed share content when the bridge's context is an Activity;
 * ShareResultCallback reports the result back using the stored key.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.module.share.ShareModuleData;

class ShareTask implements Runnable {

	final JsBridge.ShareHandler handler;
	final ShareModuleData.ShareContent shareData;
	final String key;
	
	ShareTask(JsBridge.ShareHandler handler, ShareModuleData.ShareContent content, String key) {
		this.handler = handler;
		this.shareData = content;
		this.key = key;
	}

	@Override
	public void run() {
		if (handler.bridge.context != null && handler.bridge.context instanceof Activity) {
			ShareHelper.showShareDialog(handler.bridge.context, shareData, new ShareResultCallback(this));
		}
	}

}
