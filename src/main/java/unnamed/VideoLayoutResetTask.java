/*
 * Task that stretches the video layout to the screen's long side by its short side minus the
 * status bar, and sets the surrounding controls, pager and indicators to GONE.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class VideoLayoutResetTask implements Runnable {
    final LiveRoomVideoView view;

    public VideoLayoutResetTask(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).getLayoutParams();
        // A 1080 by 1920 screen with a 72-pixel status bar gives a layout 1920 wide by 1008 high.
        lp.height = ScreenMetrics.minSide - ScreenMetrics.statusBarHeight;
        lp.width = ScreenMetrics.maxSide;
        ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).setLayoutParams(lp);
        // Visibility 8 is View.GONE, so these views also give up their space;
        // VideoLayoutRestoreTask sets the same nine views back to VISIBLE.
        LiveRoomVideoView.getFullScreenBtn(this.view).setVisibility(8);
        LiveRoomVideoView.getPortraitLayout(this.view).setVisibility(8);
        LiveRoomVideoView.getMute(this.view).setVisibility(8);
        LiveRoomVideoView.getGoGuildBtn(this.view).setVisibility(8);
        LiveRoomVideoView.getPagerTitleBg(this.view).setVisibility(8);
        LiveRoomVideoView.getPagerTitleLine(this.view).setVisibility(8);
        LiveRoomVideoView.getIndicator(this.view).setVisibility(8);
        LiveRoomVideoView.getSlider(this.view).setVisibility(8);
        LiveRoomVideoView.getViewPager(this.view).setVisibility(8);
    }
}
