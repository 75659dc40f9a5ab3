/*
 * Task that returns the video layout to the width and height stored as tags on it, and makes
 * visible again the controls that VideoLayoutResetTask hid.
 */
package unnamed;

import android.widget.RelativeLayout;

import com.duowan.mobile.mediaproxy.YVideoViewLayout;
import com.duowan.xgame.ui.liveroom.view.LiveRoomVideoView;

public class VideoLayoutRestoreTask implements Runnable {
    final LiveRoomVideoView view;

    public VideoLayoutRestoreTask(LiveRoomVideoView liveRoomVideoView) {
        this.view = liveRoomVideoView;
    }

    @Override
    public void run() {
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).getLayoutParams();
        // the original width and height are kept as view tags
        Integer width = (Integer) ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).getTag(67108864);
        Integer height = (Integer) ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).getTag(134217728);
        // Both tags must be present; if either is missing, the current size is kept, though the
        // params are still reapplied.
        if (!(height == null || width == null)) {
            // Tags of 1080 and 608 give a layout 1080 wide by 608 high.
            lp.width = width.intValue();
            lp.height = height.intValue();
        }
        ((YVideoViewLayout) LiveRoomVideoView.getVideoPlayLayout(this.view).get()).setLayoutParams(lp);
        // Visibility 0 is View.VISIBLE.
        LiveRoomVideoView.getFullScreenBtn(this.view).setVisibility(0);
        LiveRoomVideoView.getPortraitLayout(this.view).setVisibility(0);
        LiveRoomVideoView.getMute(this.view).setVisibility(0);
        LiveRoomVideoView.getGoGuildBtn(this.view).setVisibility(0);
        LiveRoomVideoView.getPagerTitleBg(this.view).setVisibility(0);
        LiveRoomVideoView.getIndicator(this.view).setVisibility(0);
        LiveRoomVideoView.getPagerTitleLine(this.view).setVisibility(0);
        LiveRoomVideoView.getSlider(this.view).setVisibility(0);
        LiveRoomVideoView.getViewPager(this.view).setVisibility(0);
    }
}
