/*
 * Callback for a chat hall message deletion. The progress dialog is dismissed first on both the
 * answer and the timeout. After that it shows a success toast, the server's error, or a timeout
 * toast.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.im.ChatHallActivity;

/**
 * Closes the hall's progress dialog once the deletion is answered, and tells the outcome.
 */
public class ChatHallDeleteCallback implements NetRequests.ResponseCallback {
    final ChatHallActivity activity;

    public ChatHallDeleteCallback(ChatHallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRespond(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        if (response.getProto().result.success) {
            ToastUtils.showStringResource(R.string.delete_message_success);
        } else {
            // The error display gets this callback and the result carried by the response.
            ErrorHandler.showError(this, response.getProto().result);
        }
    }

    @Override
    public void onTimeOut(Response response) {
        activity.getDialogManager().dismissProgressDialog();
        ToastUtils.showStringResource(R.string.time_out);
    }
}
