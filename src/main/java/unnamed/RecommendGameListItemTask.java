/*
 * Runnable that wires up the recommended game row's listeners by calling the row's static setup
 * method when run.
 */
package unnamed;

import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

public class RecommendGameListItemTask implements Runnable
{

    final GuildRecommendGameListItem item;

    public RecommendGameListItemTask(GuildRecommendGameListItem item)
    {
        this.item = item;
    }

    @Override
    public void run()
    {
        GuildRecommendGameListItem.setupListeners(item);
    }
}
