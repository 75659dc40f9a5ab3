/*
 * Relays drag callbacks from a drag-enabled RecyclerView to the owning DragListView's listener. It
 * remembers where a drag began so the end event can report both positions.
 */
package unnamed;

import com.duowan.xgame.ui.base.draglistview.DragItemRecyclerView;
import com.duowan.xgame.ui.base.draglistview.DragListView;

/**
 * Be used for DragListView
 */
public class DragItemListener implements DragItemRecyclerView.DragItemCallback {

    private DragListView listView;
    private int startPosition;

    public DragItemListener(DragListView view) {
        listView = view;
    }

    @Override
    public void onDragStarted(int position, float x, float y) {
        // Stops the parent from intercepting touch events, so an enclosing scrolling container
        // does not take over the gesture during the drag.
        listView.getParent().requestDisallowInterceptTouchEvent(true);
        startPosition = position;
        if (DragListView.getDragListListener(listView) != null) {
            DragListView.getDragListListener(listView).onItemDragStarted(position);
        }
    }

    @Override
    public void onDragging(int itemPosition, float x, float y) {

    }

    @Override
    public void onDragEnded(int position) {
        if (DragListView.getDragListListener(listView) != null) {
            // Reports the position saved in onDragStarted together with the final one, e.g. a drag
            // from 2 dropped at 5 gives (2, 5).
            DragListView.getDragListListener(listView).onItemDragEnded(startPosition, position);
        }
    }
}
