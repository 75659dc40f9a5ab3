/*
 * Dialog button handler that answers a pending JavaScript dialog by calling cancel on its
 * JsResult, so a page's confirm() call gets false; the dialog and the button index are ignored.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsDialogCancelListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a handler;
    final JsResult result;


    public JsDialogCancelListener(H5PayActivity.a handler, JsResult result) {
        this.handler = handler;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.cancel();
    }
}
