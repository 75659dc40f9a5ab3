/*
 * Clears all bindings of the page item's binder, dropping the "gift" binding that
 * GiftEventPostRunnable sets.
 */
package unnamed;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageItem;

public class GiftPageItemRefreshRunnable implements Runnable {
	final GiftDialogGiftPageItem item;

	public GiftPageItemRefreshRunnable(GiftDialogGiftPageItem item) {
		this.item = item;
	}

	@Override
	public void run() {
		GiftDialogGiftPageItem.getBinder(item).unbindAll();
	}

}
