/*
 * Shows the title bar's right vertical line on VISIBLE and hides it on GONE. Other visibility
 * values, such as INVISIBLE, leave it unchanged.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.base.title.TitleBar;

public class TitleBarVisibilityListener implements VisibleChangeListener {

    private final TitleBar titleBar;

    public TitleBarVisibilityListener(TitleBar tBar) {
        titleBar = tBar;
    }

    @Override
    public void onVisibleChange(int visibility) {
        switch (visibility) {
            case View.VISIBLE:
                TitleBar.getRightVerticalLine(titleBar).setVisibility(View.VISIBLE);
                break;
            case View.GONE:
                TitleBar.getRightVerticalLine(titleBar).setVisibility(View.GONE);
                break;
        }
    }
}
