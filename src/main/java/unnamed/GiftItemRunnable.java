/*
 * Task that binds a gift row's binder twice: usergamegift to the given info, and gamegift to the
 * JGameGiftInfo looked up by the same gift id.
 */
package unnamed;

import com.duowan.xgame.module.datacenter.tables.JGameGiftInfo;
import com.duowan.xgame.ui.game.view.GameGiftListItem;

public class GiftItemRunnable implements Runnable {

    final GameGiftListItem item;
    final JGameGiftInfo info;

    public GiftItemRunnable(GameGiftListItem item, JGameGiftInfo info) {
        super();
        this.item = item;
        this.info = info;
    }

    @Override
    public void run() {
        GameGiftListItem.getBinder(item).put("usergamegift", info);
        GameGiftListItem.getBinder(item).put("gamegift", JGameGiftInfo.info(info.gamegiftid));
    }
}
