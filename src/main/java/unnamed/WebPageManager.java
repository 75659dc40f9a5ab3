/*
 * Keeps the browser's WebPage objects in one FrameLayout and routes their WebView callbacks to a
 * single PageEvents listener. One client, chrome client, download listener and JS bridge are
 * created and shared by every page, and they read the container, listener and currentUrl fields
 * directly. Every load and navigation call acts on the page at currentIndex and does nothing when
 * no page exists there, so addPage must come before any loading.
 */
package unnamed;

import android.net.Uri;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WebPageManager {

	/**
	 * Page events the manager's WebView helpers forward to one receiver; the string onJsPrompt
	 * returns is handed back to the calling page script.
	 */
	public interface PageEvents {
		public void onTitleChanged(String title);

		public void onPageStarted(String url);

		public void onPageFinished(String url);

		public void onDownloadStart(String url, String userAgent,
				String contentDisposition, String mimetype, long contentLength);

		public String onJsPrompt(String currentUrl, String method,
				String argument, String callback);

		public void onOpenFileChooser(ValueCallback<Uri> filePathCallback);

		public void onShowFileChooser(ValueCallback<Uri[]> filePathCallback,
				WebChromeClient.FileChooserParams fileChooserParams);
	}

	FrameLayout container;
	PageEvents listener;
	/**
	 * Last URL reported by onPageStarted; the JS bridge passes it to onJsPrompt.
	 */
	String currentUrl;

	private List<WebPage> pages = new ArrayList<WebPage>(1);
	/**
	 * currentIndex is never changed after construction, so every call targets index 0.
	 */
	private int currentIndex = 0;
	private FrameLayout.LayoutParams pageLayoutParams = new FrameLayout.LayoutParams(
			FrameLayout.LayoutParams.MATCH_PARENT,
			FrameLayout.LayoutParams.MATCH_PARENT);

	private WebViewClient pageClient = new PageWebViewClient(this);
	private WebChromeClient chromeClient = new PageChromeClient(this);
	private DownloadListener downloadListener = new PageDownloadListener(this);
	private JsInterface jsBridge = new PageJsBridge(this);

	public WebPageManager(FrameLayout layout, PageEvents evListener) {
		container = layout;
		listener = evListener;
	}

	public void addPage(boolean addJsCallback) {
		// With currentIndex at 0, a new page is inserted at the front of the list once any page
		// exists, and it replaces the container's first child.
		createPage(currentIndex, addJsCallback);
	}

	public void loadUrlOrText(String urlOrText) {
		WebPage page = getPage(currentIndex);
		if (page != null) {
			page.loadUrlOrText(urlOrText);
		}
	}

	public void postUrl(String url, String postBody) {
		WebPage page = getPage(currentIndex);
		if (page != null) {
			page.postUrl(url, postBody);
		}
	}

	public void loadJavascript(String url) {
		WebPage page = getPage(currentIndex);
		if (page != null) {
			page.loadJavascript(url);
		}
	}

	public boolean canGoBack() {
		WebPage page = getPage(currentIndex);
		return page != null && page.getWebView().canGoBack();
	}

	public boolean canGoForward() {
		WebPage page = getPage(currentIndex);
		return page != null && page.getWebView().canGoForward();
	}

	public boolean goBack() {
		boolean result = false;

		WebPage page = getPage(currentIndex);
		if (page != null && page.getWebView().canGoBack()) {
			result = true;
			page.getWebView().goBack();
		}

		return result;
	}

	public boolean goForward() {
		boolean result = false;

		WebPage page = getPage(currentIndex);
		if (page != null && page.getWebView().canGoForward()) {
			result = true;
			page.getWebView().goForward();
		}

		return result;
	}

	public void reload() {
		WebPage page = getPage(currentIndex);
		if (page != null) {
			page.getWebView().reload();
		}
	}

	public void destroy() {
		container.removeAllViews();

		for (WebPage page : pages) {
			if (page != null) {
				page.destroy();
			}
		}
		pages.clear();
	}

	public WebPage getPage(int index) {
		// Out-of-range indices, including any index on an empty list, return null rather than
		// throwing.
		if (index < pages.size() && index > -1) {
			return pages.get(index);
		}
		return null;
	}

	private WebPage createPage(int index, boolean addJsCallback) {
		WebPage page = null;
		page = new WebPage(container.getContext(), pageClient, chromeClient,
				downloadListener, addJsCallback ? jsBridge : null);

		if (index >= 0 && index < pages.size()) {
			pages.add(index, page);
		} else {
			pages.add(page);
		}
		showPage(page);

		return page;
	}

	private void showPage(WebPage page) {
		// The view at index 0 is removed before the new WebView goes there, so the previous page's
		// WebView leaves the container but stays in the list.
		if (container.getChildAt(0) != null) {
			container.removeViewAt(0);
		}
		container.addView(page.getWebView(), 0, pageLayoutParams);
	}
}
