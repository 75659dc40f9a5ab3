/*
 * Adapter for GuildGameListActivity's list: each row view is cast to GuildGameListItem and updated
 * with the JGameGuildInfo at its position; binding a row reads nothing from the activity.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.module.datacenter.tables.JGameGuildInfo;
import com.duowan.xgame.ui.game.GuildGameListActivity;
import com.duowan.xgame.ui.game.view.GuildGameListItem;

public class GuildGameListAdapter extends BaseGameListAdapter<JGameGuildInfo> {

    final GuildGameListActivity activity;

    public GuildGameListAdapter(GuildGameListActivity activity, Class... itemCls) {
        super(itemCls);
        this.activity = activity;
    }

    @Override
    public void bindItemView(View convertView, int pos) {
        final GuildGameListItem item = (GuildGameListItem) convertView;
        final JGameGuildInfo info = getItem(pos);
        item.update(info);
    }
}
