package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

/**
 * The back button over the video: acts as the hardware back key of the room's activity, which
 * first leaves full screen and otherwise leaves the room.
 */
public class BackClickListener implements View.OnClickListener {
    final LiveRoomVideoView view;

    public BackClickListener(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void onClick(View v) {
        ((Activity) this.view.getContext()).onBackPressed();
    }
}
