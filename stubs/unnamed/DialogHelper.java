// A stand-in for the Alipay SDK's dialog helper: a plain two-button alert.
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class DialogHelper {
    public static Dialog show(Context context, String title, String message, String positiveText,
                              DialogInterface.OnClickListener positive, String negativeText,
                              DialogInterface.OnClickListener negative) {
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positiveText, positive).setNegativeButton(negativeText, negative).show();
    }
}
