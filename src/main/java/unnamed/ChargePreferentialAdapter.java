/*
 * Binds each DiscountInfo row to a GamePreferentialItem and tells the item whether it is the
 * header's current choice.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.game.view.GamePreferentialItem;
import com.duowan.xgame.ui.guild.view.ChargePreferentialHeader;

import protocol.DiscountInfo;

public class ChargePreferentialAdapter extends BaseItemAdapter<DiscountInfo> {
	final ChargePreferentialHeader header;

	public ChargePreferentialAdapter(ChargePreferentialHeader header, Class... vtype) {
		super(vtype);
		this.header = header;
	}

	@Override
	public void bindItemView(View view, int position) {
		// An item is marked when its OriginalPrice equals that of the header's current
		// DiscountInfo; with no current choice, only the row at position 0 is marked, so the first
		// offer acts as the default.
		DiscountInfo info = getItem(position);
		((GamePreferentialItem) view).update(info,
				ChargePreferentialHeader.getCurrentDiscountInfo(header) == null ? position == 0 : info.OriginalPrice.equals(ChargePreferentialHeader.getCurrentDiscountInfo(header).OriginalPrice));
	}
}
