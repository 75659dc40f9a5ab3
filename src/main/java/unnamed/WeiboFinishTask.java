/*
 * Runnable that starts the Weibo share for the given activity and then finishes that same
 * activity.
 */
package unnamed;

import com.duowan.xgame.module.share.WeiboShareActivity;

public class WeiboFinishTask implements Runnable {

	final WeiboShareActivity activity;

    public WeiboFinishTask(WeiboShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		WeiboShareActivity.startShare(activity);
        activity.finish();
    }
}
