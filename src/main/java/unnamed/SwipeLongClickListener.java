/*
 * Long-click handler that forwards to SwipeItemLayout.performContentLongClick and returns true, so
 * the long click is reported as handled.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class SwipeLongClickListener implements View.OnLongClickListener {
    final SwipeItemLayout layout;

    public SwipeLongClickListener(SwipeItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public boolean onLongClick(View v) {
        SwipeItemLayout.performContentLongClick(layout);
        return true;
    }
}
