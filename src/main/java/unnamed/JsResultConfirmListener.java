/*
 * Dialog button listener for a WebView JavaScript dialog: a click confirms the stored JsResult, so
 * the page's script continues with a positive answer.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsResultConfirmListener implements DialogInterface.OnClickListener {

    final H5PayActivity.a dialogHost;
    final JsResult result;

    public JsResultConfirmListener(H5PayActivity.a dialogHost, JsResult result) {
        this.dialogHost = dialogHost;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so any button given this listener confirms.
        this.result.confirm();
    }
}
