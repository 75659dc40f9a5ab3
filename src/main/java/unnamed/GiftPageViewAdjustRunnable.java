package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

/**
 * Registers the page view for its events. The reset runnable undoes this.
 */
public class GiftPageViewAdjustRunnable implements Runnable {
	final GiftDialogGiftPageView view;

	public GiftPageViewAdjustRunnable(GiftDialogGiftPageView pageView) {
		this.view = pageView;
	}

	@Override
	public void run() {
		EventBinder.register(view);
	}

}
