/*
 * Applies a WebPageManager's page events to the owning browser activity. Titles go to its title
 * bar, and load start and finish drive the toolbar's refresh state and back/forward buttons.
 * Downloads go to DownloadHelper, JavaScript calls go to a lazily created JsBridge, and
 * file-chooser requests open a system content picker. Every piece of state touched here lives on
 * the activity and is reached through its static accessors.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.browser.WebBrowserActivity;

public class BrowserPageEventsListener implements WebPageManager.PageEvents {
	final WebBrowserActivity activity;

	public BrowserPageEventsListener(WebBrowserActivity a) {
		activity = a;
	}

	@Override
	public void onTitleChanged(String title) {
		// A title is shown only when it is non-empty and the message-title flag is clear; while
		// the flag is set, one incoming title is dropped and the flag is cleared, so later titles
		// show.
		if (!StringUtils3.isEmpty(title) && !WebBrowserActivity.isMsgTitle(activity)) {
			WebBrowserActivity.getTitleBar2(activity).setTitle(title);
		} else if (WebBrowserActivity.isMsgTitle(activity)) {
			WebBrowserActivity.setMsgTitle(activity, false);
		}
	}

	@Override
	public void onPageStarted(String url) {
		WebBrowserActivity.getToolbar(activity).setRefreshRunning(true);
	}

	@Override
	public void onPageFinished(String url) {
		WebBrowserActivity.getToolbar(activity).setBackwardEnable(
				WebBrowserActivity.getTabManager(activity).canGoBack());
		WebBrowserActivity.getToolbar(activity).setForwardEnable(
				WebBrowserActivity.getTabManager(activity).canGoForward());
		WebBrowserActivity.getToolbar(activity).setRefreshRunning(false);
	}

	@Override
	public void onDownloadStart(String url, String userAgent,
			String contentDisposition, String mimetype, long contentLength) {
		DownloadHelper.startDownload(url, null, null, contentDisposition,
				mimetype, userAgent);
	}

	@Override
	public String onJsPrompt(String currentUrl, String method, String argument,
			String callback) {
		String result = null;

		// Calls from a page whose URL the activity rejects return null without touching the JS
		// handler.
		if (!WebBrowserActivity.checkValidUrl(activity, currentUrl)) {
			return result;
		}

		// The JS handler is created on first use and reused for every later call.
		if (WebBrowserActivity.getJsHandler(activity) == null) {
			WebBrowserActivity.setJsHandler(activity, new JsBridge(activity));
		}

		result = WebBrowserActivity.getJsHandler(activity).dispatch(
				method, argument, callback);

		return result;
	}

	@Override
	public void onOpenFileChooser(ValueCallback<Uri> filePathCallback) {
		// An earlier pending upload callback is completed with null before the new one replaces
		// it.
		if (WebBrowserActivity.getUploadMessage(activity) != null) {
			WebBrowserActivity.getUploadMessage(activity).onReceiveValue(null);
		}
		WebBrowserActivity.setUploadMessage(activity, filePathCallback);

		Intent i = new Intent(Intent.ACTION_GET_CONTENT);
		i.addCategory(Intent.CATEGORY_OPENABLE);
		i.setType("*/*");
		activity.startActivityForResult(Intent.createChooser(i,
				activity.getString(R.string.choose_file_to_upload)),
				1);
		activity.overridePendingTransition(0, 0);
	}

	@Override
	public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback,
			WebChromeClient.FileChooserParams fileChooserParams) {
		if (WebBrowserActivity.getFilePathCallback(activity) != null) {
			WebBrowserActivity.getFilePathCallback(activity).onReceiveValue(
					null);
		}
		WebBrowserActivity.setFilePathCallback(activity, filePathCallback);
		// Reuses the single-file picker flow; passing null clears the older upload slot, so the
		// picked result belongs to the multi-file callback stored just above.
		onOpenFileChooser(null);
	}
}
