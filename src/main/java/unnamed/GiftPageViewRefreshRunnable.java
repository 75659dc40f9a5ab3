/*
 * Fills the page view's item slots from its gift list and marks the slot whose gift id equals the
 * selected id; a null list leaves every slot unchanged.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JYYGiftInfo;
import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

public class GiftPageViewRefreshRunnable implements Runnable {
	final GiftDialogGiftPageView view;
	
	public GiftPageViewRefreshRunnable(GiftDialogGiftPageView pageView) {
		this.view = pageView;
	}

	@Override
	public void run() {
		if (GiftDialogGiftPageView.getList(view) != null) {
			int index = 0;
			// Only as many slots are filled as both the list and the slot array allow: a list of 5
			// with 8 slots fills slots 0 to 4.
			for (int n = Math.min(GiftDialogGiftPageView.getList(view).size(),
					GiftDialogGiftPageView.getItems(view).length); index < n; index++) {
				JYYGiftInfo itemData = GiftDialogGiftPageView.getList(view).get(index);

				GiftDialogGiftPageView.getItems(view)[index].update(
						GiftDialogGiftPageView.getSelectGiftId(view) == itemData.id, itemData);
			}

			// The leftover slots, 5 to 7 in that example, are cleared to no gift and unselected. A
			// list longer than the array leaves this loop empty.
			for (int n = GiftDialogGiftPageView.getItems(view).length; index < n; index++) {
				GiftDialogGiftPageView.getItems(view)[index].update(false, null);
			}
		}
	}

}
