/*
 * Script-callable entry taking a key, target and JSON string; each JsHandler serves one key.
 */
package unnamed;

import android.webkit.JavascriptInterface;

/**
 * 网页脚本调用android程序的入口
 */
public interface JsInterface {
	
	@JavascriptInterface
	public String invoke(String key, String target, String jsonData);

	public interface JsHandler {
		
		public String handle(String target, String jsonData);

	}

}
