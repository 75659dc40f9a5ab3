/*
 * Reports a share outcome to the page's done function under the task's key: success with the
 * channel name, the three listed failures with the result name, and anything else as a bare fail.
 */
package unnamed;

import com.duowan.xgame.module.share.ShareModuleData;

class ShareResultCallback implements ShareModuleData.ShareListener {

	final ShareTask task;
	
	ShareResultCallback(ShareTask task) {
		this.task = task;
	}

	@Override
	public void onResult(ShareModuleData.Result result, ShareModuleData.ShareParams params) {
		switch (result) {
			case ok:
				WebBrowserUtils.injectDoneScript(task.handler.bridge.context, task.key, "success", ShareChannels.channelName(params.platform));
				break;
			case not_install_app:
			case fail:
			case user_cancel:
				WebBrowserUtils.injectDoneScript(task.handler.bridge.context, task.key, "fail", result.toString());
				break;
			default:
				WebBrowserUtils.notifyDone(task.handler.bridge.context, task.key, "fail");
				break;
		}
	}

}
