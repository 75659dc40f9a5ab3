/*
 * Claims the reward for the task shown in a task popup. With no task, it closes the popup and
 * toasts that nothing is available. Otherwise it sends the award request, with a
 * TaskRewardCallback, and reports click_get_reward.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;

public class TaskRewardClickListener implements View.OnClickListener {
    final TaskPopupDialog dialog;

    public TaskRewardClickListener(TaskPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (TaskPopupDialog.getTask(this.dialog) == null) {
            this.dialog.dismiss();
            ToastUtils.showStringResource(R.string.no_diamond_to_get);
            return;
        }
        // The statistic is reported when the request is sent, before any reply, and the dialog
        // stays open until TaskRewardCallback dismisses it.
        AppServiceNames.user.getModule(UserModuleApi.class).takeTaskAward(TaskPopupDialog.getTask(this.dialog).type, new TaskRewardCallback(this));
        StatReporter.report(this.dialog.getContext(), UserSession.getCurrentUser(), "click_get_reward");
    }
}
