/*
 * A click on a page item that holds a gift shows its selected marker and posts
 * E_GiftDialogGiftSelectChange with the gift id. A click on an empty item does nothing.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageItem;

public class GiftPageItemClickListener implements View.OnClickListener {
	final GiftDialogGiftPageItem item;

	public GiftPageItemClickListener(GiftDialogGiftPageItem item) {
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		if (GiftDialogGiftPageItem.getInfo(item) != null) {
			GiftDialogGiftPageItem.getSelected(item).setVisibility(View.VISIBLE);
			EventCenter.post(
					"E_GiftDialogGiftSelectChange",
					GiftDialogGiftPageItem.getInfo(item).id);
		}
	}

}
