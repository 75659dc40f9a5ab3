/*
 * Finishes a task item's coin claim and re-enables the item's get button on both timeout and
 * response. On timeout it toasts a network error. On success it toasts and passes the task's coin
 * amount to the item's listener, if one is set.
 */
package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.view.UserTaskItem;

public class UserTaskRewardCallback implements NetRequests.ResponseCallback {
    final UserTaskItem item;

    public UserTaskRewardCallback(UserTaskItem userTaskItem) {
        this.item = userTaskItem;
    }

    @Override
    public void onTimeOut(Response response) {
        ToastUtils.showStringResource(R.string.exception_net_problem);
        UserTaskItem.getGetButton(this.item).setEnabled(true);
    }

    @Override
    public void onRespond(Response response) {
        // The button is re-enabled before the result is checked, so a failed claim also leaves it
        // usable.
        UserTaskItem.getGetButton(this.item).setEnabled(true);
        if (response.getData().result.success) {
            ToastUtils.showStringResource(R.string.task_get_success);
            if (UserTaskItem.getListener(this.item) != null) {
                UserTaskItem.getListener(this.item).onReward(UserTaskItem.getState(this.item).coins);
            }
        }
    }
}
