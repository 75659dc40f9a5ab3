package unnamed;

import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Builds the member manage screen once the dispatcher runs it.
 */
public class GuildMemberInitTask implements Runnable {
    final GuildMemberManageActivity activity;

    public GuildMemberInitTask(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        GuildMemberManageActivity.callInitViews(activity);
    }
}
