/*
 * Runnable that binds the JGroupInfo it was built with to the RecommendGuildListItem's binder
 * under the key "guild", the same record on every run.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.search.view.RecommendGuildListItem;

public class RecommendGuildPostTask implements Runnable {
	final RecommendGuildListItem item;
	final JGroupInfo info;

	public RecommendGuildPostTask(RecommendGuildListItem item, JGroupInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		RecommendGuildListItem.getBinder(this.item).bind("guild", this.info);
	}
}
