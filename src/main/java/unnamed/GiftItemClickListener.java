/*
 * Handles a click on a gift row: when the row holds gift info it opens that gift's detail screen
 * from the row's context and reports go_game_gift_detail; a row with no info ignores the click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.game.GameGiftDetailActivity;
import com.duowan.xgame.ui.game.view.GameGiftListItem;

public class GiftItemClickListener implements View.OnClickListener {

    final GameGiftListItem item;

    public GiftItemClickListener(GameGiftListItem item) {
        super();
        this.item = item;
    }

    @Override
    public void onClick(View v) {
        if (GameGiftListItem.getInfo(item) != null) {
            final Activity activity = (Activity) item.getContext();
            // The gift id is cast to int, so it must fit in an int.
            GameGiftDetailActivity.goGameGiftDetail(activity, (int) GameGiftListItem.getInfo(item).gamegiftid);
            StatReporter.report("go_game_gift_detail");
        }
    }
}
