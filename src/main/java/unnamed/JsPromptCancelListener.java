/*
 * Dialog button listener that answers a WebView JavaScript prompt by cancelling its
 * JsPromptResult, whichever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsPromptCancelListener implements DialogInterface.OnClickListener {

    final H5PayActivity.a host;
    final JsPromptResult result;

    public JsPromptCancelListener(H5PayActivity.a host, JsPromptResult jsresult)
    {
        this.host = host;
        this.result = jsresult;
    }

    @Override
    public void onClick(DialogInterface dialoginterface, int i)
    {
        // cancel() completes the prompt with no entered value.
        result.cancel();
    }
}
