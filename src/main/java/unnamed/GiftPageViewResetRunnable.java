package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

/**
 * Undoes the ViewBinder binding of the page view.
 */
public class GiftPageViewResetRunnable implements Runnable {
	final GiftDialogGiftPageView view;

	public GiftPageViewResetRunnable(GiftDialogGiftPageView pageView) {
		this.view = pageView;
	}

	@Override
	public void run() {
		ViewBinder.unbind(view);
	}

}
