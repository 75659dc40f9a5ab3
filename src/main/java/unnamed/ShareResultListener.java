/*
 * Logs each share result with the shared URL and transaction. It then shows a toast for success,
 * cancel or failure, or a not-installed message for the chosen platform. Other results only log.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.module.share.ShareModuleData;

final class ShareResultListener implements ShareModuleData.ShareListener {
    @Override
    public void onResult(ShareModuleData.Result result, ShareModuleData.ShareParams params) {
        // A null params skips both the log and the toast, whatever the result.
        if (params != null) {
            Logger.info("ShowShareHelper",
                    "Share onResult " + result + "; " + params.url + "; "
                            + params.transaction);
            switch (result) {
                case ok:
                    ToastUtil.show(R.string.share_successful);
                    break;
                case user_cancel:
                    ToastUtil.show(R.string.share_cancel);
                    break;
                case fail:
                    ToastUtil.show(R.string.share_failed);
                    break;
                case not_install_app:
                    ShowShareHelper.showNotInstalledToast(params.platform);
                    break;
                default:
                    break;
            }
        }
    }
}
