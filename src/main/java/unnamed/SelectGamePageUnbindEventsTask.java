package unnamed;

import com.duowan.xgame.ui.guild.view.SelectGameDialogGamePageView;

/**
 * Stops the page from hearing selection changes once it is released.
 */
public class SelectGamePageUnbindEventsTask implements Runnable {
    final SelectGameDialogGamePageView view;

    public SelectGamePageUnbindEventsTask(SelectGameDialogGamePageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        EventBinder.unregister(view);
    }
}
