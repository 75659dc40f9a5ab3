package unnamed;

import com.duowan.xgame.ui.user.UserTaskActivity;
import com.duowan.xgame.ui.user.view.UserTaskItem;

/**
 * A reward taken on the task screen: the task states are asked for again.
 */
public class TaskRewardListener implements UserTaskItem.RewardListener {
    final UserTaskActivity activity;

    public TaskRewardListener(UserTaskActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReward(int id) {
        UserTaskActivity.callLoadTasks(activity);
    }
}
