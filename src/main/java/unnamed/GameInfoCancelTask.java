/*
 * Dispatcher task that releases GameInfoActivity's binder and sets it to null through the
 * activity's static accessors; a null binder makes the run do nothing.
 */
package unnamed;

import com.duowan.xgame.ui.game.GameInfoActivity;

public class GameInfoCancelTask implements Runnable {

    final GameInfoActivity activity;

    public GameInfoCancelTask(GameInfoActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if (GameInfoActivity.getBinder(activity) != null) {
            GameInfoActivity.getBinder(activity).release();
            GameInfoActivity.setBinder(activity, null);
        }
    }
}
