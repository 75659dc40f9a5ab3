/*
 * Feeds the main screen's pager from MainActivity's static arrays of fragment classes and title
 * resources.
 */
package unnamed;

import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.ui.main.MainActivity;

public class MainTabPagerAdapter extends FragmentClassPagerAdapter {
    final MainActivity activity;

    public MainTabPagerAdapter(MainActivity activity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.activity = activity;
    }

    @Override
    public Class<?>[] getItemClasses() {
        return MainActivity.getFragmentClasses();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are string resource ids looked up by position, so the title array must be at
        // least as long as the class array.
        return activity.getString(MainActivity.getFragmentTitles()[position]);
    }
}
