/*
 * Reports only failures: an unsuccessful reply goes to ErrorHandler with its result, and a timeout
 * shows the time-out toast. A successful reply needs nothing here, and the activity is held but
 * not read.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.guild.GuildMemberManageActivity;

/**
 * The managers' list request; the list itself lands in the member module's groupManagerList.
 */
public class GuildManagerSearchCallback implements NetRequests.ResponseCallback {
    final GuildMemberManageActivity activity;

    public GuildManagerSearchCallback(GuildMemberManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        if (!response.getBody().result.success) {
            ErrorHandler.handle(this, response.getBody().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtil.show(R.string.time_out);
    }
}
