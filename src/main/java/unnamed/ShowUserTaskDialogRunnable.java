/*
 * Shows the task popup dialog for one user task over the activity that the ActivityTracker reports
 * as current.
 */
package unnamed;

import android.app.Activity;

import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;

public final class ShowUserTaskDialogRunnable implements Runnable {
    final MessageDef.UserTask task;

    public ShowUserTaskDialogRunnable(MessageDef.UserTask task) {
        this.task = task;
    }

    @Override
    public void run() {
        Activity activity = AppServiceNames.app.getModule(ActivityTracker.class).getCurrentActivity();
        // With no current activity, the task is dropped and no dialog appears.
        if (activity != null) {
            new TaskPopupDialog(activity).show(task);
        }
    }
}
