/*
 * When run, removes the page view from EventBinder, reversing the registration done by
 * GiftPageViewAdjustRunnable.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

/**
 * Unregisters the page view from its events.
 */
public class GiftPageViewResetRunnable implements Runnable {
	final GiftDialogGiftPageView view;

	public GiftPageViewResetRunnable(GiftDialogGiftPageView pageView) {
		this.view = pageView;
	}

	@Override
	public void run() {
		EventBinder.unregister(view);
	}

}
