/*
 * Runnable that binds the message-center service data to the tab indicator's binder under
 * "unread".
 */
package unnamed;

import com.duowan.xgame.ui.main.view.MainTabIndicator;

public class UnreadCountUpdater implements Runnable {
    final MainTabIndicator indicator;

    public UnreadCountUpdater(MainTabIndicator tabIndicator) {
        indicator = tabIndicator;
    }

    @Override
    public void run() {
        MainTabIndicator.getBinder(indicator).bind("unread", ModuleKeys.messageCenterService.getData());
    }
}
