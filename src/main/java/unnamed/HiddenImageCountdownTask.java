/*
 * Runs one tick of the hidden image countdown. It shows the current number and schedules the next
 * tick with one less, and once the count drops below zero it dismisses the viewer.
 */
package unnamed;

import com.duowan.xgame.ui.im.HiddenImageView;
import com.duowan.xgame.ui.im.HiddenPicViewController;

public class HiddenImageCountdownTask implements Runnable{
    
    final HiddenImageView view;
    final int position;

    public HiddenImageCountdownTask(HiddenImageView view, int position){
        this.view = view;
        this.position = position;
    }

    @Override
    public void run() {
        // When the view can no longer count time, the chain stops with no text update and no
        // dismiss.
        if (HiddenImageView.canCountTime(view)) {
            // For example, starting from 4, the ticks show 4, 3, 2, 1 and 0, and the tick with -1
            // dismisses the viewer.
            if (position < 0) {
                HiddenPicViewController.sInstance.dismiss();
            } else {
                HiddenImageView.getTime(view).setText(position + "");
                HiddenImageView.callScheduleCountdown(view, position - 1);
            }
        }
    }

}
