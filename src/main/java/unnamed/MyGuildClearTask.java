/*
 * Runnable that unbinds everything from the activity's binder and then sets the binder to null.
 */
package unnamed;

import com.duowan.xgame.ui.guild.MyGuildActivity;

public class MyGuildClearTask implements Runnable {
	final MyGuildActivity activity;
	public MyGuildClearTask(MyGuildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// After the first run the binder is null, so running it again does nothing.
		if (MyGuildActivity.getBinder(activity) != null) {
			MyGuildActivity.getBinder(activity).unbindAll();
			MyGuildActivity.setBinder(activity, null);
		}
	}
}
