/*
 * Adapts a game's discounts to GamePreferentialItem rows and marks one row as current: the
 * header's current discount when it has one, otherwise the first row.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.game.view.GamePreferentialHeader;
import com.duowan.xgame.ui.game.view.GamePreferentialItem;

import protocol.DiscountInfo;

public class DiscountAdapter extends BaseGameListAdapter<DiscountInfo> {

    final GamePreferentialHeader header;

    public DiscountAdapter(GamePreferentialHeader header, Class... itemCls) {
        super(itemCls);
        this.header = header;
    }

    @Override
    public void bindItemView(View convertView, int pos) {
        final GamePreferentialItem item = (GamePreferentialItem) convertView;
        final DiscountInfo info = getItem(pos);
        // With no current discount, only pos 0 gets true, so with three rows only the top one is
        // marked.
        if (GamePreferentialHeader.peekCurrentDiscountInfo(header) == null) {
            item.update(info, pos == 0);
        } else {
            // Rows are matched by id with equals, so each info.id must be non-null.
            item.update(info, info.id.equals(GamePreferentialHeader.peekCurrentDiscountInfo(header).id));
        }
    }
}
