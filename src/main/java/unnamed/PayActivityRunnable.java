/*
 * Task that, when run, passes the held H5PayActivity to that class's static d method.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public class PayActivityRunnable implements Runnable {
    final H5PayActivity activity;

    public PayActivityRunnable(H5PayActivity h5PayActivity) {
        this.activity = h5PayActivity;
    }

    @Override
    public void run() {
        H5PayActivity.d(this.activity);
    }
}
