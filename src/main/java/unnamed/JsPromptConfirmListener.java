/*
 * Dialog click listener that calls confirm() on the captured JsPromptResult, answering the pending
 * JavaScript prompt whatever button index is passed.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;

import com.alipay.sdk.app.H5PayActivity;

public class JsPromptConfirmListener implements DialogInterface.OnClickListener {
    final H5PayActivity.a owner;
    final JsPromptResult result;

    public JsPromptConfirmListener(H5PayActivity.a owner, JsPromptResult result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.result.confirm();
    }
}
