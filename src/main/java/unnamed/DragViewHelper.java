package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.duowan.xgame.ui.base.draglistview.DragItemRecyclerView;

/**
 * The floating copy of a row that follows the finger while the row is dragged. By default it shows
 * a picture of the row; with a layout, onBindDragView fills the layout from the row.
 */
public class DragViewHelper {

    private final View dragView;
    private DragItemRecyclerView recyclerView;
    private boolean canDragHorizontally = true;
    private float offsetX;
    private float offsetY;

    public DragViewHelper(Context context) {
        dragView = new FrameLayout(context);
        dragView.setVisibility(View.GONE);
    }

    public DragViewHelper(Context context, int layoutId) {
        dragView = LayoutInflater.from(context).inflate(layoutId, null);
        dragView.setVisibility(View.GONE);
    }

    public View getDragItemView() {
        return dragView;
    }

    public void setRecyclerView(DragItemRecyclerView view) {
        recyclerView = view;
    }

    public void setCanDragHorizontally(boolean canDragHorizontally) {
        this.canDragHorizontally = canDragHorizontally;
    }

    public boolean canDragHorizontally() {
        return canDragHorizontally;
    }

    public boolean isDragging() {
        return dragView.getVisibility() == View.VISIBLE;
    }

    /**
     * Copies what the row shows into the floating view; by default a picture of the row.
     */
    public void onBindDragView(View clickedView, View dragView) {
        if (clickedView.getWidth() > 0 && clickedView.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(clickedView.getWidth(), clickedView.getHeight(), Bitmap.Config.ARGB_8888);
            clickedView.draw(new Canvas(bitmap));
            dragView.setBackgroundDrawable(new BitmapDrawable(clickedView.getResources(), bitmap));
        }
    }

    /**
     * Shows the floating copy over the row, under the finger at (touchX, touchY) in the list's
     * coordinates, and starts the drag of the row with the given item id.
     */
    public void startDrag(View startFromView, long itemId, float touchX, float touchY) {
        onBindDragView(startFromView, dragView);
        ViewGroup.LayoutParams lp = dragView.getLayoutParams();
        if (lp != null) {
            lp.width = startFromView.getWidth();
            lp.height = startFromView.getHeight();
            dragView.setLayoutParams(lp);
        }
        offsetX = touchX - startFromView.getLeft();
        offsetY = touchY - startFromView.getTop();
        dragView.setTranslationX(startFromView.getLeft());
        dragView.setVisibility(View.VISIBLE);
        setPosition(touchX, touchY);
        if (recyclerView != null) {
            recyclerView.onDragStarted(startFromView, itemId, touchX, touchY);
        }
    }

    public void setPosition(float touchX, float touchY) {
        if (canDragHorizontally) {
            dragView.setTranslationX(touchX - offsetX);
        }
        dragView.setTranslationY(touchY - offsetY);
    }

    public void endDrag() {
        dragView.setVisibility(View.GONE);
        dragView.setTranslationX(0);
        dragView.setTranslationY(0);
    }
}
