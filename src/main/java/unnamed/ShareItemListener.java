/*
 * Turns a tap in the share dialog into a share. It copies the tapped item's params and fills them
 * from the shared content, a fresh transaction key and the caller's listener, then hands them to
 * ShareHelper. Closing the dialog reports user_cancel to the caller with null params.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.module.share.ShareModuleData;
import com.duowan.xgame.ui.dialog.ShareDialog;

final class ShareItemListener implements ShareDialog.ShareListener {

	final ShareModuleData.ShareContent shareData;
	final Context context;
	final ShareModuleData.ShareListener callback;

	ShareItemListener(ShareModuleData.ShareContent content, Context context, ShareModuleData.ShareListener listener) {
		this.shareData = content;
		this.context = context;
		this.callback = listener;
	}

	@Override
	public void onItemClicked(ShareModuleData.ShareItem shareItem) {
        ShareModuleData.ShareParams msg = ShareModuleData.ShareParams.copy(shareItem.params);
		msg.title = shareData.title;
		msg.content = shareData.content;
		msg.description = shareData.description;
		msg.url = shareData.url;
		// The remote image address goes into localImagePath, which the QQ and QZone paths send as
		// the image URL.
		msg.localImagePath = shareData.image_remote;
		msg.imageData = ShareHelper.loadShareImageBytes(context, shareData.image_local);
		msg.transaction = ShareHelper.getDefaultShareKey();
		msg.listener = callback;
        // audio_url goes into thumbUrl. A non-empty thumbUrl makes Weixin send a music message and
        // QQ an audio share.
        msg.thumbUrl = shareData.audio_url;
		
		// Weixin (3, 4) and Weibo (5) take image bytes; load them first when missing
		switch (msg.platform) {
		case 3:
		case 4:
		case 5:
			if (msg.imageData != null) {
				ShareHelper.share(context, msg);
			} else {
				ShareHelper.shareWithImageUrl(context, shareData.image_local, msg);
			}
			break;
		default:
			ShareHelper.share(context, msg);
			break;
		}
	}

	@Override
	public void onCancel() {
		if (callback != null) {
			callback.onResult(ShareModuleData.Result.user_cancel, null);
		}
	}
}
