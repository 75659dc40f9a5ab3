/*
 * Opens the user task screen from the task popup, then closes the popup and records a
 * click_more_task statistic.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.user.UserTaskActivity;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;

public class TaskPopupMoreTaskListener implements View.OnClickListener {
    final TaskPopupDialog dialog;

    public TaskPopupMoreTaskListener(TaskPopupDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        // Uses the dialog's owner activity with the default animations. The owner must be set,
        // because ActivityStarter treats a null activity as the fragment path.
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(dialog.getOwnerActivity(), UserTaskActivity.class));
        this.dialog.dismiss();
        StatReporter.report(this.dialog.getContext(), UserSession.getCurrentUser(), "click_more_task");
    }
}
