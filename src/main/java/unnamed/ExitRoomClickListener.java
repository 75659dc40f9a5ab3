/*
 * Click listener that, on any click, asks the live room view it was built with to refresh the
 * visibility of its controls.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class ExitRoomClickListener implements View.OnClickListener {
    final LiveRoomVideoView view;

    public ExitRoomClickListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onClick(View view) {
        LiveRoomVideoView.refreshControlsVisibility(this.view);
    }
}
