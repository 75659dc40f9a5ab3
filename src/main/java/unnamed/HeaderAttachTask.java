/*
 * Attaches a discount header: it registers the header for events, binds it to its game's discount
 * info list, then asks GameService for that game's discounts. HeaderDetachTask undoes the first
 * two steps.
 */
package unnamed;

import com.duowan.xgame.ui.game.view.GamePreferentialHeader;

public class HeaderAttachTask implements Runnable {

    final GamePreferentialHeader header;

    public HeaderAttachTask(GamePreferentialHeader header) {
        super();
        this.header = header;
    }

    @Override
    public void run() {
        EventBinder.register(header);
        KvoHelper.bind(GameListData.DiscountInfoList.forDiscount(GamePreferentialHeader.getGameId(header)), header);
        AppContext.game.get(GameService.class).queryGameDiscounts(GamePreferentialHeader.getGameId(header), null);
    }
}
