/*
 * Opens the live room for the row's group and reports a click statistic for the current user.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildRoomListItem;
import com.duowan.xgame.ui.liveroom.LiveRoomActivity;

public class GuildRoomEnterListener implements View.OnClickListener
{

    final GuildRoomListItem item;

    public GuildRoomEnterListener(GuildRoomListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        long gid = item.mInfo.gid;
        // With a gid of 0, the room is not entered and the click is not reported.
        if (gid != 0)
        {
            // The row's context is cast to Activity, so the row must sit in an activity.
            LiveRoomActivity.enterLiveRoom((Activity) item.getContext(), gid);
            StatReporter.report(item.getContext(), UserInfo2.getUid(), "GUILD_MAIN_CLICK_LIVE_ROOM");
        }
    }
}
