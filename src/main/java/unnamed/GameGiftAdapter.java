/*
 * Adapter for GameGiftFragment's list: each row is a GameGiftListItem filled from the
 * JGameGiftInfo at its position, and load-more asks GameService for further gifts of the
 * fragment's game.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.ui.game.view.GameGiftListItem;

class GameGiftAdapter extends BaseListAdapter<JGameGiftInfo>{

    final GameGiftFragment f;

    GameGiftAdapter(GameGiftFragment f, Class...itemCls) {
        super(itemCls);
        this.f = f;
    }

    @Override
    public void bindItemView(View convertView, int pos) {
        final GameGiftListItem item = (GameGiftListItem) convertView;
        final JGameGiftInfo info = (JGameGiftInfo) getItem(pos);
        item.update(info);
    }

    @Override
    public void onLoadMore() {
        // No callback is passed, so nothing here reacts when this fetch ends.
        AppContext.game.get(GameService.class).fetchMoreGameGifts(f.gameId, null);
    }
}
