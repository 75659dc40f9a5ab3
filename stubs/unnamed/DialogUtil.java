// A stand-in for the Alipay SDK's pay task (the SDK cannot be had): no payment can be made here,
// so every pay answers as cancelled by the user, and the order stays unpaid.
package unnamed;

import android.app.Activity;

public class DialogUtil {
    private final Activity activity;

    public DialogUtil(Activity activity) {
        this.activity = activity;
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }
}
