package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

/**
 * Binds the page view through ViewBinder. The reset runnable undoes this.
 */
public class GiftPageViewAdjustRunnable implements Runnable {
	final GiftDialogGiftPageView view;

	public GiftPageViewAdjustRunnable(GiftDialogGiftPageView pageView) {
		this.view = pageView;
	}

	@Override
	public void run() {
		ViewBinder.bind(view);
	}

}
