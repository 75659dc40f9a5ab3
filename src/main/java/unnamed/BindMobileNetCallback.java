/*
 * Receives the network outcome of the verification-code request for a BindMobilePhoneActivity and
 * does not handle it inline. Errors are wrapped in BindMobileNetErrorTask and results in
 * BindMobileResultTask, and both are posted through TaskScheduler.
 */
package unnamed;

import com.duowan.xgame.ui.login.BindMobilePhoneActivity;

import java.io.IOException;

public class BindMobileNetCallback implements NetCallbacks.NetCallback {
    final BindMobilePhoneActivity activity;

    public BindMobileNetCallback(BindMobilePhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onNetError(int requestCode, IOException e) {
        // The request code and the exception are dropped; the error task needs only the activity
        // reached through this callback.
        TaskScheduler.getInstance().post(1, new BindMobileNetErrorTask(this));
    }

    @Override
    public void onResult(Response response) {
        TaskScheduler.getInstance().post(1, new BindMobileResultTask(this, response));
    }
}
