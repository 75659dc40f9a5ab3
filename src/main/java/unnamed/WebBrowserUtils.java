/*
 * Browser helpers: open a URL in a browser page, or call the page script's done function with
 * escaped arguments.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.duowan.xgame.ui.browser.WebBrowserActivity;

public class WebBrowserUtils {

	/**
	 * 加载URL链接
	 *
	 * @param context 若为浏览器页面则直接加载，否则尝试从当前Activity打开
	 * @param url 要打开的地址
	 */
	public static void openUrl(Context context, String url) {
		if (TextUtils.isEmpty(url)) {
			return;
		}

		// The given context is used if it is a browser page; otherwise the current Activity is
		// used, and nothing happens when there is none.
		if (context != null && context instanceof WebBrowserActivity) {
			((WebBrowserActivity) context).loadUrl(url);
		} else {
			Activity activity = AppContext.app.get(ActivityTracker.class).current();
			if (activity != null) {
				// 当前页已是浏览器则直接加载，否则打开浏览器
				if (activity instanceof WebBrowserActivity) {
					((WebBrowserActivity) activity).loadUrl(url);
				} else {
					WebBrowserActivity.goWebBrowser(activity, url);
				}
			}
		}
	}

	/**
	 * 通知js脚本当前页面操作节点处理完毕，附加信息为空。
	 */
	public static void notifyDone(Context context, String key, String result) {
		injectDoneScript(context, key, result, "");
	}

	/**
	 * 调用页面脚本的done函数，通知操作已处理完毕。
	 *
	 * @param key
	 *            done函数的第一个参数
	 * @param result
	 *            操作结果，done函数的第二个参数
	 * @param extra
	 *            附加信息，done函数的第三个参数
	 */
	public static void injectDoneScript(Context context, String key, String result, String extra) {
		if (context == null || !(context instanceof WebBrowserActivity)) {
			return;
		}

		// An empty key or result, or a null extra, skips the call; an empty extra is allowed.
		if (TextUtils.isEmpty(key) || TextUtils.isEmpty(result) || extra == null) {
			return;
		}

		// For example, key a'b, result success and an empty extra give
		// javascript:done('a\'b','success','').
		String js = String.format("javascript:done('%s','%s','%s')", escapeJs(key), escapeJs(result), escapeJs(extra));
		((WebBrowserActivity) context).injectJavascript(js);
	}

	// 转义后再拼入脚本字符串，避免参数中的引号破坏脚本
	private static String escapeJs(String value) {
		// Backslashes are doubled first so the backslashes added for quotes and line breaks are
		// not doubled again.
		return value.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
	}

}
