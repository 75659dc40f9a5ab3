/*
 * Forwards clicks on the title bar's right button to the TitleBar's right click listener, and does
 * nothing when none is set.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.base.title.TitleBar;

public class TitleBarRightClickListener implements View.OnClickListener {
    private final TitleBar titleBar;

    public TitleBarRightClickListener(TitleBar tBar) {
        this.titleBar = tBar;
    }

    @Override
    public void onClick(View v) {
        if(TitleBar.getRightClickListener(titleBar) != null) {
            TitleBar.getRightClickListener(titleBar).onClick(v);
        }
    }
}
