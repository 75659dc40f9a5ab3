package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * Ends the loading state of a member list or search request; the members themselves arrive
 * through the member module's lists.
 */
public class MemberLoadCallback implements NetRequests.ResponseCallback {
    final GuildMemberManageActivity activity;

    public MemberLoadCallback(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissLoading();
        if (!response.getBody().result.success) {
            ErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissLoading();
        ToastUtil.show(R.string.time_out);
    }
}
