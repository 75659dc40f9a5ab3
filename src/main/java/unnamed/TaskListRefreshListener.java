package unnamed;

import com.duowan.xgame.ui.user.UserTaskActivity;

/**
 * Pulling the task list down asks for the task states again.
 */
public class TaskListRefreshListener implements RefreshListener {
    final UserTaskActivity activity;

    public TaskListRefreshListener(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        UserTaskActivity.callLoadTasks(activity);
    }
}
