/*
 * Applies a group info reply to the bind popup. It switches between the found view and the
 * no-result view, or leaves the popup unchanged. It also records gids in the popup's static sets,
 * which all popups share.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.guild.view.GuildGroupBindPopupWindow;

import protocol.ErrCode;
import protocol.GroupInfo;

class GroupBindInfoUpdateTask implements Runnable
{

    /**
     * The callback that created this task; its window field is the popup to update.
     */
    final GroupBindInfoCallback parent;
    final ProtocolResponse result;

    GroupBindInfoUpdateTask(GroupBindInfoCallback parent, ProtocolResponse result)
    {
        this.parent = parent;
        this.result = result;
    }

    @Override
    public void run()
    {
        if (result.getProto().result.success)
        {
            // Example: with keywords 123, a reply for gid 123 shows the group, while a reply for
            // gid 456 matches neither branch and changes nothing.
            GroupInfo groupInfo = result.getProto().groupInfo;
            // A result whose gid differs from the current keywords is stale and is ignored.
            if (groupInfo != null && groupInfo.gid == GuildGroupBindPopupWindow.getKeyWords(parent.window))
            {
                GuildGroupBindPopupWindow.getSearchingLayout(parent.window).setVisibility(View.GONE);
                GuildGroupBindPopupWindow.getContentLayout(parent.window).setVisibility(View.VISIBLE);
                GuildGroupBindPopupWindow.getNoResultLayout(parent.window).setVisibility(View.GONE);

                // The logo and name are filled in before the info is stored, so the popup shows
                // the same group that confirming will pass on.
                GuildGroupBindPopupWindow.getLogo(parent.window).setImageURI(groupInfo.logoUrl);
                GuildGroupBindPopupWindow.getName(parent.window).setText(groupInfo.name);

                // Storing the info is what lets GroupBindConfirmListener fire, since that listener
                // requires non-null info whose gid matches the keywords.
                GuildGroupBindPopupWindow.setInfo(parent.window, JGroupInfo.info(groupInfo));
                // Each group that is shown adds its gid to sHaveSearchedGroups.
                GuildGroupBindPopupWindow.sHaveSearchedGroups.add(GuildGroupBindPopupWindow.getInfo(parent.window).gid);
            }
            else if (groupInfo == null)
            {
                // A successful reply that carries no group is shown as no result.
                GuildGroupBindPopupWindow.getSearchingLayout(parent.window).setVisibility(View.GONE);
                GuildGroupBindPopupWindow.getContentLayout(parent.window).setVisibility(View.GONE);
                GuildGroupBindPopupWindow.getNoResultLayout(parent.window).setVisibility(View.VISIBLE);
            }
        }
        else
        {
            // An error naming another gid is stale and ignored; one naming no gid shows no result.
            if (result.getProto().result.gid == null
                    || result.getProto().result.gid == GuildGroupBindPopupWindow.getKeyWords(parent.window))
            {
                GuildGroupBindPopupWindow.getSearchingLayout(parent.window).setVisibility(View.GONE);
                GuildGroupBindPopupWindow.getContentLayout(parent.window).setVisibility(View.GONE);
                GuildGroupBindPopupWindow.getNoResultLayout(parent.window).setVisibility(View.VISIBLE);
            }

            // A GroupNotExist code records the error's gid in sNotExsitGroups, even when that gid
            // differs from the current keywords.
            if (result.getProto().result.code == ErrCode.GroupNotExist)
            {
                GuildGroupBindPopupWindow.sNotExsitGroups.add(result.getProto().result.gid);
            }
        }
    }
}
