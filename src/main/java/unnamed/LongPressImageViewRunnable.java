/*
 * When run, begins the long press on the held view only if its state is still 0 at that moment.
 * Any other state leaves it unchanged.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.LongPressImageView;

public class LongPressImageViewRunnable implements Runnable {

    final LongPressImageView view;

    public LongPressImageViewRunnable(LongPressImageView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (LongPressImageView.getStateOf(view) == 0) {
            LongPressImageView.beginLongPressOf(view);
        }
    }
}
