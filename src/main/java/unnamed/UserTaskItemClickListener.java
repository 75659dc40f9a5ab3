/*
 * Starts the coin claim for a task list item when it is tapped and reports mine_task_take_reward.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.view.UserTaskItem;

public class UserTaskItemClickListener implements View.OnClickListener {
    final UserTaskItem item;

    public UserTaskItemClickListener(UserTaskItem item) {
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        // Claims only when the reward is not yet fetched and progress has reached the count. For
        // example, 3 of 3 qualifies but 2 of 3 does not.
        if (!UserTaskItem.getState(this.item).fetched && UserTaskItem.getState(this.item).progress >= UserTaskItem.getState(this.item).count) {
            UserTaskItem.fetchCoin(this.item);
            StatReporter.report(this.item.getContext(), UserSession.getCurrentUser(), "mine_task_take_reward");
        }
    }
}
