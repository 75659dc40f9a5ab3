/*
 * Runnable that unbinds the guild apply message list activity's binder when it runs; it reloads no
 * data.
 */
package unnamed;

import com.duowan.xgame.ui.im.GuildApplyMessageListActivity;

public class GuildApplyMessageRefreshTask implements Runnable {

    final GuildApplyMessageListActivity activity;

    public GuildApplyMessageRefreshTask(GuildApplyMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GuildApplyMessageListActivity.getBinder(activity).unbind();
    }

}
