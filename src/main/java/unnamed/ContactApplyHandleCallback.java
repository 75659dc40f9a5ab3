package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.chatitem.ChatItemContactApply;

/**
 * Closes the row's progress dialog once the approval is answered. An approved application shows
 * its result in place of the handle button; a timeout is told to the user.
 */
public class ContactApplyHandleCallback implements NetRequests.ResponseCallback {
    final ChatItemContactApply item;

    public ContactApplyHandleCallback(ChatItemContactApply item) {
        this.item = item;
    }

    @Override
    public void onRespond(Response response) {
        ChatItemContactApply.dismissProgress(item);
        if (response.getProto().result.success) {
            ChatItemContactApply.getHandle(item).setVisibility(View.INVISIBLE);
            ChatItemContactApply.getHandleResult(item).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        ChatItemContactApply.dismissProgress(item);
        ToastUtils.showStringResource(R.string.time_out);
    }
}
