/*
 * Click listener that toggles full-screen mode on the live room view it was built with, once per
 * click.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class SwitchModeClickListener implements View.OnClickListener {
    final LiveRoomVideoView view;

    public SwitchModeClickListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onClick(View v) {
        LiveRoomVideoView.toggleFullScreenFor(this.view);
    }
}
