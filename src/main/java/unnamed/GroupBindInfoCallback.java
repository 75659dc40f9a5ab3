/*
 * Receives the reply to a group info lookup for the bind popup. Replies are handled in a posted
 * task; timeouts are handled directly.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildGroupBindPopupWindow;

public class GroupBindInfoCallback implements ProtocolClient.Callback
{

    final GuildGroupBindPopupWindow window;

    public GroupBindInfoCallback(GuildGroupBindPopupWindow window)
    {
        this.window = window;
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        // A timeout switches to the no-result view only if the timed-out request's gid matches the
        // current keywords, so an old search cannot override a newer one.
        if (response.getProto().groupInfoReq.gid == GuildGroupBindPopupWindow.getKeyWords(window))
        {
            GuildGroupBindPopupWindow.getSearchingLayout(window).setVisibility(View.GONE);
            GuildGroupBindPopupWindow.getContentLayout(window).setVisibility(View.GONE);
            GuildGroupBindPopupWindow.getNoResultLayout(window).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        // The reply is posted to dispatcher queue 1 and handled in GroupBindInfoUpdateTask.
        TaskDispatcher.getInstance().post(1, new GroupBindInfoUpdateTask(this, response));
    }
}
