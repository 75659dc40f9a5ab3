/*
 * Tells the pager which page has focus once scrolling leaves a page exactly aligned, with no
 * partial offset; the scroll-state and page-selection callbacks do nothing.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.xgame.ui.base.view.GFragmentViewPager;

public class PagerScrollListener implements ViewPager.OnPageChangeListener {

	final GFragmentViewPager pager;

	public PagerScrollListener(GFragmentViewPager pager) {
		this.pager = pager;
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		// 滚动停稳时通知当前位置
		if (positionOffset == 0) {
			GFragmentViewPager.dispatchFocusChange(pager, position);
		}
	}

	@Override
	public void onPageSelected(int position) {
	}

}
