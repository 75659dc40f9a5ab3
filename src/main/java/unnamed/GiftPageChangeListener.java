/*
 * Refreshes a gift page once the pager has come to rest on it; the scroll-state and selection
 * callbacks are ignored.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.duowan.xgame.ui.liveroom.view.GiftDialogGiftPageView;

class GiftPageChangeListener implements ViewPager.OnPageChangeListener {
    final GiftBoardController controller;

    GiftPageChangeListener(GiftBoardController giftBoardController) {
        this.controller = giftBoardController;
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
        GiftDialogGiftPageView giftDialogGiftPageView;
        // A pixel offset of 0 means position i fills the pager exactly, so its cached page view,
        // if any, is told to update. After release the adapter is null and nothing happens.
        if (i1 == 0) {
            if (!(this.controller.adapter == null || (giftDialogGiftPageView = this.controller.adapter.getPageView(i)) == null)) {
                giftDialogGiftPageView.doUpdate();
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
    }
}
