/*
 * Click listener that opens the guild main page for the live room's guild gid and records a stat
 * event; when the gid is 0 or less, the click does nothing.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.GuildMainActivity;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class GuildEntryClickListener implements View.OnClickListener {
    final LiveRoomVideoView view;

    public GuildEntryClickListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onClick(View view) {
        if (LiveRoomVideoView.getGuildGid(this.view) > 0) {
            // The view's context is cast to Activity, so the view must be hosted in one.
            GuildMainActivity.gotoGuildMainActivity((Activity) this.view.getContext(), LiveRoomVideoView.getGuildGid(this.view));
            StatReporter.reportEvent("live_click_guild_main_page");
        }
    }
}
