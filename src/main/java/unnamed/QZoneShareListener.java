/*
 * Receives the QZone SDK's outcome for one share and passes it to the ShareModule as ok, fail or
 * user_cancel for the params given at construction. These are the same three results the QQ path
 * produces.
 */
package unnamed;

import com.duowan.xgame.module.share.ShareModuleData;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

class QZoneShareListener implements IUiListener {

	final ShareModule module;
	final ShareModuleData.ShareParams shareInfo;

	QZoneShareListener(ShareModule module, ShareModuleData.ShareParams shareInfo) {
		this.module = module;
		this.shareInfo = shareInfo;
	}

	@Override
	public void onComplete(Object arg0) {
		Logger.info(module, "ShareModule QZone onComplete:" + arg0);
		// Only completion is reported to the server, and the report goes out before notifyResult
		// tells the listener and drops the pending entry.
		module.reportShare(ShareChannels.channelName(shareInfo.platform));
        module.notifyResult(shareInfo, ShareModuleData.Result.ok);
	}

	@Override
	public void onError(UiError error) {
		Logger.info(module, "ShareModule QZone onError:" + error.errorCode + ", " + error.errorMessage + ", "
				+ error.errorDetail);
		module.notifyResult(shareInfo, ShareModuleData.Result.fail);

	}

	@Override
	public void onCancel() {
		Logger.info(module, "ShareModule QZone onCancel");
        module.notifyResult(shareInfo, ShareModuleData.Result.user_cancel);
	}
}
