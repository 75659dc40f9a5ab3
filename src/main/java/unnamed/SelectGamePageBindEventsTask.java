package unnamed;

import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageView;

/**
 * Lets the page hear the dialog's game selection changes.
 */
public class SelectGamePageBindEventsTask implements Runnable {
    final SelectGameDialogGamePageView view;

    public SelectGamePageBindEventsTask(SelectGameDialogGamePageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        EventBinder.register(view);
    }
}
