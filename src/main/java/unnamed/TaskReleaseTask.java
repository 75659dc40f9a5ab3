package unnamed;

import com.duowan.xgame.ui.user.UserTaskActivity;

/**
 * Unbinds the task screen from the task model.
 */
public class TaskReleaseTask implements Runnable {
    final UserTaskActivity activity;

    public TaskReleaseTask(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserTaskActivity.getBinder(activity).unbind();
    }
}
