package unnamed;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.UserTaskActivity;

/**
 * The answer to the task-state request of the task screen: the loading view goes and the pull to
 * refresh ends. The lists themselves arrive through the task model.
 */
public class TaskStateCallback implements NetRequests.ResponseCallback {
    final UserTaskActivity activity;

    public TaskStateCallback(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTimeOut(Response response) {
        UserTaskActivity.callLoadFinished(activity);
        ToastUtils.showStringResource(R.string.exception_net_problem);
    }

    @Override
    public void onRespond(Response response) {
        UserTaskActivity.callLoadFinished(activity);
    }
}
