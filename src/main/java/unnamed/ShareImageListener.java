/*
 * Handles the image load that a share waits on when it has no image bytes. Each end state first
 * dismisses the progress dialog if one was given. On success the bitmap becomes JPEG bytes in
 * shareInfo.imageData and the share goes on through ShareHelper.share. A failure or a cancel falls
 * back to ShareHelper.attachLogoAndShare, so the share goes ahead either way.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.duowan.xgame.module.share.ShareModuleData;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

final class ShareImageListener implements ImageLoadingListener {

	final DialogManager progress;
	final Context context;
	final ShareModuleData.ShareParams shareInfo;

	ShareImageListener(DialogManager progress, Context context, ShareModuleData.ShareParams shareInfo) {
		this.progress = progress;
		this.context = context;
		this.shareInfo = shareInfo;
	}

	@Override
	public void onLoadingStarted(String imageUri, View view) {
		
	}

	@Override
	public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
		if (progress != null) {
			progress.dismissProgressDialog();
		}
		Logger.debug("ShareHelper", "ShareHelper onLoadingFailed:" + imageUri + "; " + failReason.getType());
		ShareHelper.attachLogoAndShare(context, shareInfo);
	}

	@Override
	public void onLoadingComplete(String imageUri, View view, Bitmap image) {
		if (progress != null) {
			progress.dismissProgressDialog();
		}
		Logger.debug("ShareHelper", "ShareHelper onLoadingComplete:" + imageUri + ";");
		// The bytes are set before share is called, because the Weixin path in ShareModule sends
		// imageData as the message thumbnail.
		shareInfo.imageData = ShareHelper.toJpegBytes(image, true);
		ShareHelper.share(context, shareInfo);
	}

	@Override
	public void onLoadingCancelled(String imageUri, View view) {
		if (progress != null) {
			progress.dismissProgressDialog();
		}
		Logger.debug("ShareHelper", "ShareHelper onLoadingCancelled:" + imageUri + ";");
		ShareHelper.attachLogoAndShare(context, shareInfo);
	}

	public void onLoadingProgressUpdate(int percent) {
	}

	public boolean careProgress() {
		return false;
	}
}
