/*
 * Layout listener that, after each global layout, compares the view's height with its root view's
 * height to decide whether the keyboard is up, then applies the matching show or hide state to the
 * live room view.
 */
package unnamed;

import android.view.ViewTreeObserver;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class KeyboardVisibilityListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveRoomVideoView view;

    public KeyboardVisibilityListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onGlobalLayout() {
        // a height gap above 200px is taken as the soft keyboard being shown
        if (this.view.getRootView().getHeight() - this.view.getHeight() > 200) {
            // A root of 1920 and a view of 1200 differ by 720, which is over 200, so the show path
            // runs; equal heights run the hide path.
            LiveRoomVideoView.applyKeyboardShowFor(this.view);
        } else {
            LiveRoomVideoView.applyKeyboardHideFor(this.view);
        }
    }
}
