/*
 * Refreshes the video list when the tab at index 1 is tapped again; reselecting any other tab does
 * nothing.
 */
package unnamed;

import android.support.v4.app.Fragment;

import com.duowan.xgame.ui.base.view.GBaseViewPagerIndicator;
import com.duowan.xgame.ui.main.view.MainTabIndicator;

public class MainTabReselectListener implements GBaseViewPagerIndicator.OnTabReselectedListener {
    final MainTabIndicator indicator;

    public MainTabReselectListener(MainTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onTabReselected(int index) {
        if (index == 1) {
            if (MainTabIndicator.getViewPager(indicator) != null) {
                // The pager's adapter must be a FragmentClassPagerAdapter, and the cached fragment
                // at index 1 a MainVideoFragment; otherwise the casts throw ClassCastException.
                Fragment fragment = ((FragmentClassPagerAdapter) MainTabIndicator
                        .getTabViewPager(indicator).getAdapter())
                        .getCachedFragment(index);
                if (fragment != null) {
                    ((MainVideoFragment) fragment).refreshVideos();
                }
            }
        }
    }
}
