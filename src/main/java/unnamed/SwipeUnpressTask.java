/*
 * Runnable that clears a swipe layout's pressed state when run.
 */
package unnamed;

import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class SwipeUnpressTask implements Runnable {
    final SwipeItemLayout layout;

    public SwipeUnpressTask(SwipeItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void run() {
        layout.setPressed(false);
    }
}
