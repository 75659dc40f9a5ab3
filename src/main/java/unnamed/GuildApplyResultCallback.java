package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.chatitem.ChatItemGuildApply;

/**
 * Closes the row's progress dialog once the approval is answered; a timeout is told to the user.
 */
public class GuildApplyResultCallback implements NetRequests.ResponseCallback {
    final ChatItemGuildApply item;

    public GuildApplyResultCallback(ChatItemGuildApply item) {
        this.item = item;
    }

    @Override
    public void onRespond(Response response) {
        ChatItemGuildApply.hideProgress(item);
        if (!response.getProto().result.success) {
            ErrorHandler.showError(this, response.getProto().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ChatItemGuildApply.hideProgress(item);
        ToastUtils.showStringResource(R.string.time_out);
    }
}
