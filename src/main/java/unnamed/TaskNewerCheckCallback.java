/*
 * Network callback that reports the mine_task_newer statistic when a response arrives and the
 * captured task list is non-empty; a timeout does nothing.
 */
package unnamed;

import com.duowan.fw.kvo.KvoArray;
import com.duowan.xgame.ui.user.view.TaskPopupDialog;

public class TaskNewerCheckCallback implements NetRequests.ResponseCallback {
    final KvoArray.KvoList tasks;
    final TaskPopupDialog dialog;

    public TaskNewerCheckCallback(TaskPopupDialog dialog, KvoArray.KvoList tasks) {
        this.dialog = dialog;
        this.tasks = tasks;
    }

    @Override
    public void onTimeOut(Response response) {
    }

    @Override
    public void onRespond(Response response) {
        // The list's size is read when the response arrives, so entries added after construction
        // count.
        if (tasks.size() > 0) {
            StatReporter.report(this.dialog.getContext(), UserSession.getCurrentUser(), "mine_task_newer");
        }
    }
}
