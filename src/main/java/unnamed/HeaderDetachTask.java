/*
 * Undoes HeaderAttachTask: it unregisters the header from events and unbinds it from the discount
 * list, found again by the header's game id, which must be unchanged since attaching.
 */
package unnamed;

import com.duowan.xgame.ui.game.view.GamePreferentialHeader;

public class HeaderDetachTask implements Runnable {

    final GamePreferentialHeader header;

    public HeaderDetachTask(GamePreferentialHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void run() {
        EventBinder.unregister(header);
        KvoHelper.unbind(GameListData.DiscountInfoList.forDiscount(GamePreferentialHeader.getGameId(header)), header);
    }
}
