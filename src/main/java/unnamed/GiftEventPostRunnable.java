/*
 * When run, binds the page item's binder under the key "gift" to the given gift info object.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageItem;

public class GiftEventPostRunnable implements Runnable {
	final GiftDialogGiftPageItem item;
	final JYYGiftInfo info;

	public GiftEventPostRunnable(GiftDialogGiftPageItem item, JYYGiftInfo info) {
		this.item = item;
		this.info = info;
	}

	@Override
	public void run() {
		GiftDialogGiftPageItem.getBinder(item).bind("gift",
				info);
	}

}
