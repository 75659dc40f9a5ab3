/*
 * Touch handler for one tab of the main indicator. On a single-finger press it either shows the
 * login dialog when the session uid is 0 or anonymous, or switches the host pager to this tab and
 * signals a reselect when that tab was already current.
 */
package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

import com.duowan.xgame.ui.base.view.BaseTabPagerIndicator;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.main.view.MainTabIndicator;

public class TabTouchListener implements View.OnTouchListener {
    final MainTabIndicator indicator;
    final int position;

    public TabTouchListener(BaseTabPagerIndicator i, int p) {
        indicator = (MainTabIndicator) i;
        position = p;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Masking the action and comparing with 0 (ACTION_DOWN) makes the switch happen on press;
        // multi-touch and all other actions return false.
        if ((event.getPointerCount() <= 1) && ((event.getAction() & MotionEvent.ACTION_MASK) == 0)) {
            if ((UserSession.getUid() == 0L) || UserSession.isAnonymous()) {
                UserLoginDialog userLoginDialog = new UserLoginDialog((Activity) indicator.getContext());
                userLoginDialog.show();
                return true;
            }
            // The current item is read before setCurrentItem so that a tap on the already selected
            // tab can be detected.
            int currentItem = MainTabIndicator.getIndicatorPager(indicator).getCurrentItem();
            int nextItem = position;
            MainTabIndicator.getHostPager(indicator).setCurrentItem(nextItem);
            if ((currentItem == nextItem) && (MainTabIndicator.getReselectedListener(indicator) != null)) {
                MainTabIndicator.getTabListener(indicator).onTabReselected(nextItem);
            }
            return true;
        }

        return false;
    }
}
