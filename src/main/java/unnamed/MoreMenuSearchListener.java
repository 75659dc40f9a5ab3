/*
 * Closes the more-menu popup, then opens the search activity through ActivityStarter.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.duowan.xgame.ui.guild.view.MainGuildMorePop;
import com.duowan.xgame.ui.search.SearchActivity;

public class MoreMenuSearchListener implements View.OnClickListener
{

    final MainGuildMorePop popup;

    public MoreMenuSearchListener(MainGuildMorePop popup)
    {
        this.popup = popup;
    }

    @Override
    public void onClick(View v)
    {
        // The popup is dismissed before the new screen starts. The popup's context must be an
        // Activity for the cast below.
        popup.dismiss();
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create((Activity) MainGuildMorePop.contextOf(popup), SearchActivity.class));
    }
}
