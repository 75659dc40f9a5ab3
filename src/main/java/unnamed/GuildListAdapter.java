/*
 * Adapter for GamePreferentialFragment's guild rows: each GamePreferentialGuildItem is filled from
 * the JGroupInfo at its position, and load-more asks GameService for more guilds of the fragment's
 * game with no callback.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.game.view.GamePreferentialGuildItem;

class GuildListAdapter extends BaseListAdapter<JGroupInfo>{

    final GamePreferentialFragment f;

    GuildListAdapter(GamePreferentialFragment f, Class ...itemCls) {
        super(itemCls);
        this.f = f;
    }

    @Override
    public void bindItemView(View convertView, int pos) {
        final GamePreferentialGuildItem item = (GamePreferentialGuildItem) convertView;
        final JGroupInfo info = (JGroupInfo) getItem(pos);
        item.update(info);
    }

    @Override
    public void onLoadMore() {
        AppContext.game.get(GameService.class).searchMoreGroupsByGame(f.gameId, null);
    }
}
