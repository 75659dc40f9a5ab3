package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Adapter of a drag list. Each row has a grab view; pressing it (or long-pressing it, when
 * dragOnLongPress) starts dragging the row, told to the drag start listener with the row's stable
 * id. While a row is dragged it stays in the list but is not shown.
 */
public abstract class BaseRecyclerAdapter<T, VH extends BaseRecyclerAdapter.BaseViewHolder> extends RecyclerView.Adapter<VH> {

    protected List<T> items;
    private final boolean dragOnLongPress;
    private DragStartListener dragStartListener;
    private long dragItemId = RecyclerView.NO_ID;

    public BaseRecyclerAdapter(boolean dragOnLongPress) {
        this.dragOnLongPress = dragOnLongPress;
    }

    public void setItemList(List<T> itemList) {
        items = itemList;
        notifyDataSetChanged();
    }

    public List<T> getItemList() {
        return items;
    }

    public void setDragStartListener(DragStartListener listener) {
        dragStartListener = listener;
    }

    public void setDragItemId(long itemId) {
        dragItemId = itemId;
    }

    public long getDragItemId() {
        return dragItemId;
    }

    public int getPositionForItemId(long itemId) {
        for (int i = 0; i < getItemCount(); i++) {
            if (getItemId(i) == itemId) {
                return i;
            }
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * Moves the item from one place to the other, shifting the items between.
     */
    public void changeItemPosition(int fromPosition, int toPosition) {
        if (items == null || fromPosition == toPosition || fromPosition < 0 || toPosition < 0
                || fromPosition >= items.size() || toPosition >= items.size()) {
            return;
        }
        if (fromPosition < toPosition) {
            Collections.rotate(items.subList(fromPosition, toPosition + 1), -1);
        } else {
            Collections.rotate(items.subList(toPosition, fromPosition + 1), 1);
        }
        notifyItemMoved(fromPosition, toPosition);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        holder.adapter = this;
        holder.itemId = getItemId(position);
        holder.itemView.setVisibility(dragItemId != RecyclerView.NO_ID && dragItemId == holder.itemId ? View.INVISIBLE : View.VISIBLE);
    }

    public interface DragStartListener {
        void onDragStarted(View itemView, long itemId);
    }

    public static abstract class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseRecyclerAdapter adapter;
        long itemId = RecyclerView.NO_ID;
        final View grabView;

        /**
         * grabViewId names the view inside the row that starts a drag; without it the whole row
         * does.
         */
        public BaseViewHolder(final View itemView, int grabViewId) {
            super(itemView);
            View grab = itemView.findViewById(grabViewId);
            grabView = grab != null ? grab : itemView;
            grabView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    return adapter != null && adapter.dragOnLongPress && startDrag(v);
                }
            });
            grabView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return adapter != null && !adapter.dragOnLongPress
                            && event.getAction() == MotionEvent.ACTION_DOWN && startDrag(v);
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onItemClicked(v);
                }
            });
        }

        private boolean startDrag(View v) {
            if (adapter.dragStartListener == null || !isItemSelectable(v)) {
                return false;
            }
            adapter.dragStartListener.onDragStarted(itemView, itemId);
            return true;
        }

        public void onItemClicked(View view) {
        }

        /**
         * Whether the row may be dragged.
         */
        public boolean isItemSelectable(View view) {
            return true;
        }
    }
}
