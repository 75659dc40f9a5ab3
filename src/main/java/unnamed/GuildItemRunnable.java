/*
 * Task that binds a guild row's binder, under guild, to the given JGroupInfo, so the row's
 * observers pick up that guild's fields.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.game.view.GamePreferentialGuildItem;

public class GuildItemRunnable implements Runnable {

    final GamePreferentialGuildItem item;
    final JGroupInfo info;

    public GuildItemRunnable(GamePreferentialGuildItem item, JGroupInfo info) {
        super();
        this.item = item;
        this.info = info;
    }

    @Override
    public void run() {
        GamePreferentialGuildItem.getBinder(item).put("guild", info);
    }
}
