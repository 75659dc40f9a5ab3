/*
 * Dialog button handler that cancels the pending JavaScript dialog result, so the web page gets a
 * cancelled answer to its alert, confirm or prompt.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsCancelClickListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a owner;
    final JsResult result;

    public JsCancelClickListener(H5PayActivity.a owner, JsResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
