/*
 * Sizes the gift board once a layout pass has given the content's parent a height. The content
 * view takes that full height at the screen's min-side width. The header background is pinned to
 * the content's bottom.
 */
package unnamed;

import android.annotation.TargetApi;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.duowan.xgame.ui.liveroom.view.GiftBoardDialog;

public class GiftBoardLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final GiftBoardDialog dialog;
    final View contentView;
    final View contentHeaderBgView;

    public GiftBoardLayoutListener(GiftBoardDialog dialog,
    		View contentView, View contentHeaderBgView) {
		this.dialog = dialog;
		this.contentView = contentView;
		this.contentHeaderBgView = contentHeaderBgView;
	}

	@TargetApi(16)
    @Override
    public void onGlobalLayout() {
		// Unregistering first makes the sizing run only once; removeOnGlobalLayoutListener needs
		// API 16, which is why the method carries TargetApi(16).
		contentView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		
		GiftBoardDialog.setContentHeight(((ViewGroup) contentView.getParent()).getHeight());
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ScreenMetrics.minSide, GiftBoardDialog.getContentHeight());
		
		contentView.setLayoutParams(lp);
		
		lp = new FrameLayout.LayoutParams(ScreenMetrics.minSide, GiftBoardDialog.getHeight());
		// The top margin puts the header at the bottom of the content area; for example, a content
		// height of 1200 and a height of 400 give a margin of 800.
		lp.topMargin = GiftBoardDialog.getContentHeight() - GiftBoardDialog.getHeight();
		contentHeaderBgView.setLayoutParams(lp);
		
	}

    
}
