/*
 * Handles the reply to a reward claim sent by TaskRewardClickListener and dismisses that
 * listener's dialog in both outcomes. On timeout it toasts a network error; on success it toasts
 * and asks for the daily tasks again for the dialog.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;

class TaskRewardCallback implements NetRequests.ResponseCallback {
    final TaskRewardClickListener owner;

    TaskRewardCallback(TaskRewardClickListener taskrewardclicklistener) {
        this.owner = taskrewardclicklistener;
    }

    @Override
    public void onTimeOut(Response response) {
        this.owner.dialog.dismiss();
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        this.owner.dialog.dismiss();
        // A failed result only closes the dialog, with no message.
        if (response.getData().result.success) {
            ToastUtils.showStringResource(R.string.task_get_success);
            TaskPopupDialog.requestDailyTasks(this.owner.dialog);
        }
    }
}
