/*
 * Click handler that forwards each click to SwipeItemLayout.performContentClick for the layout it
 * was built with.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.messagecenter.view.SwipeItemLayout;

public class SwipeClickListener implements View.OnClickListener {
    final SwipeItemLayout layout;

    public SwipeClickListener(SwipeItemLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        SwipeItemLayout.performContentClick(layout);
    }
}
