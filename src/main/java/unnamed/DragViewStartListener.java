/*
 * Hands a view to the DragListView's drag item when a drag begins, starting it at the list's last
 * recorded touch coordinates and passing the given long value along with it.
 */
package unnamed;

import android.view.View;

import com.duowan.xgame.ui.base.draglistview.DragListView;

/**
 * Starts dragging a view in the DragListView when a drag begins
 */
public class DragViewStartListener implements BaseRecyclerAdapter.DragStartListener {

    private DragListView listView;
    public DragViewStartListener(DragListView view) {
        listView = view;
    }

    @Override
    public void onDragStarted(View dragView, long datas) {
        DragListView.getDragItem(listView).startDrag(dragView, datas, DragListView.getTouchX(listView),
                DragListView.getTouchY(listView));
    }
}
