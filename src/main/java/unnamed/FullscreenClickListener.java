/*
 * Click listener that, on each click, calls the live room view's back-button toggle for the view
 * it was built with.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class FullscreenClickListener implements View.OnClickListener {
    final LiveRoomVideoView view;

    public FullscreenClickListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onClick(View view) {
        LiveRoomVideoView.toggleBackButtonFor(this.view);
    }
}
