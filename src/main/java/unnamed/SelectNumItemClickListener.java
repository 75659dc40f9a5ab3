/*
 * A tap on a number item closes the popup, then passes the item's number and name to the popup's
 * listener if one is set.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.liveroom.view.GiftDialogSelectNumItem;
import com.duowan.xgame.ui.liveroom.view.GiftDialogSelectNumPop;

public class SelectNumItemClickListener implements View.OnClickListener {
	final GiftDialogSelectNumPop pop;
	final GiftDialogSelectNumItem item;
	

	public SelectNumItemClickListener(GiftDialogSelectNumPop pop,
			GiftDialogSelectNumItem item) {
		this.pop = pop;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The popup is dismissed even when no listener is registered.
		pop.dismiss();
		if (GiftDialogSelectNumPop.getListener(pop) != null) {
			GiftDialogSelectNumPop.getListener(pop).onNumSelect(item.getNum(),
					item.getName());
		}
	}

}
