package unnamed;

import com.duowan.xgame.ui.user.UserTaskActivity;

/**
 * Binds the task screen to the task model, so its lists reach the screen.
 */
public class TaskStateRequestTask implements Runnable {
    final UserTaskActivity activity;

    public TaskStateRequestTask(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        UserTaskActivity.getBinder(activity).bind(TaskModel.class.getName(), ModuleKeys.userService.get(TaskModel.class));
    }
}
