/*
 * Adjusts the title text when notified of a visibility change. VISIBLE shows the left vertical
 * line and removes the text's left padding, while GONE hides the line and pads the text 9 dp on
 * the left. Other values, such as INVISIBLE, change nothing, and both cases keep the top, right
 * and bottom padding.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.ui.base.title.TitleBar;

public class TitleBarTextVisibilityListener implements VisibleChangeListener {

    private final TitleBar titleBar;

    public TitleBarTextVisibilityListener(TitleBar tBar) {
        titleBar = tBar;
    }

    @Override
    public void onVisibleChange(int visibility) {
        TextView titleTextView = TitleBar.getTitleTextHolder(titleBar).getView();
        switch (visibility) {
            case View.VISIBLE:
                TitleBar.getLeftVerticalLine(titleBar).setVisibility(View.VISIBLE);
                titleTextView.setPadding(0, titleTextView.getPaddingTop(),
                        titleTextView.getPaddingRight(), titleTextView.getPaddingBottom());
                break;
            case View.GONE:
                TitleBar.getLeftVerticalLine(titleBar).setVisibility(View.GONE);
                titleTextView.setPadding(DensityUtil.dpToPx(titleBar.getContext(), 9.0F), titleTextView.getPaddingTop(),
                        titleTextView.getPaddingRight(), titleTextView.getPaddingBottom());
                break;
        }
    }
}
