/*
 * When run, forces a long press on the held text view, but only while its state is still 0.
 */
package unnamed;

import com.duowan.xgame.ui.im.inputbar.LongPressTextView;

public class LongPressTextViewRunnable implements Runnable {

    final LongPressTextView view;

    public LongPressTextViewRunnable(LongPressTextView view) {
        this.view = view;
    }

    @Override
    public void run() {
        if (LongPressTextView.getState(view) == 0) {
            LongPressTextView.forceLongPress(view);
        }
    }
}
