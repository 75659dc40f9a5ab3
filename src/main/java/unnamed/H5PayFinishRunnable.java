/*
 * When run, finishes the activity reached through the target's this$0 field.
 */
package unnamed;

import com.alipay.sdk.app.H5PayActivity;

public class H5PayFinishRunnable implements Runnable {
	final H5PayActivity.b target;

	public H5PayFinishRunnable(H5PayActivity.b t) {
		target = t;
	}

	@Override
	public void run() {
		target.this$0.finish();
	}

}
