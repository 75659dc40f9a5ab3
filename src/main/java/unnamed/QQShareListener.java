/*
 * Receives the QQ SDK's outcome for one share and turns it into a result for the ShareModule.
 * Completion notifies ok, an error notifies fail and a cancel notifies user_cancel, each to the
 * listener inside the params given at construction.
 */
package unnamed;

import com.duowan.xgame.module.share.ShareModuleData;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QQShareListener implements IUiListener {

	final ShareModule module;
	final ShareModuleData.ShareParams shareInfo;

	QQShareListener(ShareModule module, ShareModuleData.ShareParams shareInfo) {
		this.module = module;
		this.shareInfo = shareInfo;
	}

	@Override
	public void onComplete(Object arg0) {
		Logger.info(module, "ShareModule QQ onComplete:" + arg0);
		// Only success is reported to the server, and the report is sent before the listener is
		// told.
		module.reportShare(ShareChannels.channelName(shareInfo.platform));
		module.notifyResult(shareInfo, ShareModuleData.Result.ok);
	}

	@Override
	public void onError(UiError error) {
		Logger.info(module, "ShareModule QQ onError:" + error.errorCode + ", " + error.errorMessage + ", "
				+ error.errorDetail);
		module.notifyResult(shareInfo, ShareModuleData.Result.fail);

	}

	@Override
	public void onCancel() {
		Logger.info(module, "ShareModule QQ onCancel");
		module.notifyResult(shareInfo, ShareModuleData.Result.user_cancel);
	}
}
