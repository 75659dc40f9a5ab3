/*
 * Runnable that binds the group list data to the activity's binder and then requests the user's
 * groups.
 */
package unnamed;

import com.duowan.xgame.ui.guild.MyGuildActivity;

public class MyGuildLoadTask implements Runnable {
	final MyGuildActivity activity;
	public MyGuildLoadTask(MyGuildActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		// Needs a non-null binder; the bind comes before the fetch so the fetched data is
		// observed.
		MyGuildActivity.getBinder(activity).bind("grouplist", DataModules.groupListService.getData());
		ModuleKeys.groupListService.get(GroupSearchService.class).fetchMyGroups(null);
	}
}
