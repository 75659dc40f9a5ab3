/*
 * Opens the game info screen for the game shown in a hot game row.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.game.GameInfoActivity;
import com.duowan.xgame.ui.guild.view.MainGuildHotGameListItem;

public class HotGameClickListener implements View.OnClickListener
{

    final MainGuildHotGameListItem item;

    public HotGameClickListener(MainGuildHotGameListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // Rows without game info ignore the click. The row's context is cast to Activity to start
        // the screen.
        if (MainGuildHotGameListItem.infoOf(this.item) != null)
        {
            GameInfoActivity.goGameInfo((Activity) item.getContext(), MainGuildHotGameListItem.infoOf(item).gameid);
        }
    }
}
