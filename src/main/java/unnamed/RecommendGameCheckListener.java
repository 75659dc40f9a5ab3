/*
 * Passes the row's game to the row's listener on click, and unchecks the row's checkbox when the
 * listener returns false.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.GuildRecommendGameListItem;

public class RecommendGameCheckListener implements View.OnClickListener
{

    final GuildRecommendGameListItem item;

    public RecommendGameCheckListener(GuildRecommendGameListItem item)
    {
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        if (GuildRecommendGameListItem.getListener(item) != null)
        {

            // A false return resets the checkbox to unchecked. With no listener, or on a true
            // return, the checkbox keeps its state.
            if (!GuildRecommendGameListItem.getListener(item).onClick(GuildRecommendGameListItem.getGameInfo(item)))
            {
                GuildRecommendGameListItem.getCheckbox(item).setChecked(false);
            }
        }
    }
}
