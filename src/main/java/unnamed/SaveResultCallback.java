/*
 * Reports the outcome of saving an image to the given path. On success it shows a toast with the
 * path and passes the file to BitmapUtils.insertImage, and otherwise it shows a failure toast.
 */
package unnamed;

import android.content.Context;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.Album.ImageBrowserMoreDialog;

public class SaveResultCallback implements DownloadCallback {
	final ImageBrowserMoreDialog dialog;
	final String path;

	public SaveResultCallback(ImageBrowserMoreDialog dialog, String path) {
		this.dialog = dialog;
		this.path = path;
	}

	@Override
	public void onResult(boolean success, String url) {
		if (success) {
			// Both the toast text and the insert fetch the context again from the dialog's stored
			// reference.
			ToastUtils.showToast(String.format(((Context) ImageBrowserMoreDialog.getContextRef(this.dialog).get()).getString(R.string.save_to_local_suc_tip_format), new Object[]{this.path}));
			BitmapUtils.insertImage((Context) ImageBrowserMoreDialog.getContextRef(this.dialog).get(), this.path);
		} else {
			ToastUtils.showStringResource(R.string.save_to_local_failed);
		}
	}
}
