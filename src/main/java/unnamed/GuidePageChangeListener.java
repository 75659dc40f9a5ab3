/*
 * Shows the GuideActivity page indicator on every guide page except the last one; the two scroll
 * callbacks are left empty.
 */
package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.duowan.xgame.ui.main.GuideActivity;

public class GuidePageChangeListener implements ViewPager.OnPageChangeListener {
    final GuideActivity activity;


    public GuidePageChangeListener(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int i, float v, int i2) {

    }

    @Override
    public void onPageSelected(int position) {
        // The last index is size minus one, so with four views the indicator disappears only at
        // position 3, and paging back to 2 shows it again.
        if (position == GuideActivity.getViewList(activity).size() - 1) {
            GuideActivity.getIndicator(activity).setVisibility(View.GONE);
        } else {
            GuideActivity.getIndicator(activity).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }
}
