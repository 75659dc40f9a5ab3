/*
 * Reacts to a member change reply for the guild main header. Success reloads the check-in data, a
 * timeout shows a toast, and a failed reply does nothing.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.view.GuildMainHeader;

import protocol.GroupMemberSortBy;

public class GuildMainMemberRefreshCallback implements ProtocolClient.Callback
{

    final GuildMainHeader header;

    public GuildMainMemberRefreshCallback(GuildMainHeader header)
    {
        this.header = header;
    }

    @Override
    public void onRespond(ProtocolResponse response)
    {
        // After success the check-in count is fetched again, and the list sorted by check-in time
        // for the check-in handler.
        if (response.proto.result.success)
        {
            // countCheckins gets a null callback, so its result is not handled here. Both calls
            // use the header's guild id.
            AppServiceNames.groupMember.getService(GroupMemberService.class).countCheckins(header.mGid, null);
            AppServiceNames.groupMember.getService(GroupMemberService.class)
                    .searchMembersBySort(header.mGid, GroupMemberSortBy.GroupMemberSortByCheckinTime, header.mCheckInHandler);
        }
    }

    @Override
    public void onTimeOut(ProtocolResponse response)
    {
        ToastUtil.show(R.string.time_out);
    }
}
