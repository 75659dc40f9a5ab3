/*
 * Click handler for a recommended game row that lets the row's listener decide on the row's game.
 * A false answer unchecks the row's checkbox.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

public class RecommendGameClickListener implements View.OnClickListener
{

    final GuildRecommendGameListItem item;

    public RecommendGameClickListener(GuildRecommendGameListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        if (GuildRecommendGameListItem.getListener(item) != null)
        {
            // A true answer leaves the checkbox alone, so only a refusal changes it here.
            if (!GuildRecommendGameListItem.getListener(item).onClick(GuildRecommendGameListItem.getGameInfo(item)))
            {
                GuildRecommendGameListItem.getCheckbox(item).setChecked(false);
            }
        }
    }
}
