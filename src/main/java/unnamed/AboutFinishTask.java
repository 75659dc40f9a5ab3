/*
 * Runnable that, when run, calls finish on the FeedbackSession passed to its constructor,
 * alongside a stored AboutActivity reference.
 */
package unnamed;

import com.duowan.xgame.ui.setting.AboutActivity;

public class AboutFinishTask implements Runnable {
	final AboutActivity activity;
	final FeedbackSession finisher;

	public AboutFinishTask(AboutActivity activity, FeedbackSession finisher) {
		this.activity = activity;
		this.finisher = finisher;
	}

	@Override
	public void run() {
		finisher.finish();
	}
}
