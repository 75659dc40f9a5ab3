/*
 * Click handler whose only action is to dismiss the more-menu popup it was built with.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.guild.view.MainGuildMorePop;

public class MoreMenuDismissListener implements View.OnClickListener
{
    final MainGuildMorePop pop;

    public MoreMenuDismissListener(MainGuildMorePop pop)
    {
        this.pop = pop;
    }

    @Override
    public void onClick(View v)
    {
        pop.dismiss();
    }
}
