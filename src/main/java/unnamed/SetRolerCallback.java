package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * After a role change or a kick the managers' grids and the member list are asked for again.
 * Failures are reported by the member module.
 */
public class SetRolerCallback implements NetRequests.ResponseCallback {
    final GuildMemberManageActivity activity;
    final int successText;

    public SetRolerCallback(GuildMemberManageActivity activity) {
        this(activity, R.string.modify_role_success);
    }

    public SetRolerCallback(GuildMemberManageActivity activity, int successText) {
        this.activity = activity;
        this.successText = successText;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissLoading();
        if (response.getBody().result.success) {
            ToastUtil.show(successText);
            activity.searchGuildManagerMembers();
            GuildMemberManageActivity.callLoadMembers(activity);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissLoading();
        ToastUtil.show(R.string.time_out);
    }
}
