package unnamed;

import com.duowan.xgame.ui.guild.view.GuildAdViewPager;

/**
 * Moves the ad pager to its next page and schedules the pager's task again
 * 
 */
public class AdPagerAutoScroller implements Runnable
{

    /**
     * With 4 pages, item 3 wraps to (3 + 1) % 4 = 0.
     */
    final GuildAdViewPager pager;

    public AdPagerAutoScroller(GuildAdViewPager pager)
    {
        this.pager = pager;
    }

    @Override
    public void run()
    {
        if (null == pager.getAdapter() || pager.getAdapter().getCount() == 0)
        {

        }
        else
        {
            pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount(), true);
        }

        // Reposted even with no pages, so the 3000 ms cycle keeps running.
        TaskDispatcher.getInstance().postDelayed(1, pager.task, 3000);
    }
}
