/*
 * Implements AdapterUpdateHelper's callback for one RecyclerView. The offset and mark calls become
 * the matching adapter notify calls and set flags. Both dispatch passes route each op by its cmd
 * to the layout manager. The two flags and the invisible-removal count only grow here, and nothing
 * in this class clears them.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Applies adapter update ops to the RecyclerView through its adapter's notifications and records
 * what changed, then forwards each op to the RecyclerView's layout manager.
 */
public class RecyclerViewUpdateCallback implements AdapterUpdateHelper.Callback {
    final RecyclerView recyclerView;
    /**
     * Set by any insert, remove or move notification.
     */
    boolean itemsAddedOrRemoved;
    /**
     * Set by range-change notifications.
     */
    boolean itemsChanged;
    /**
     * Running total of items removed through offsetForRemovingInvisible; for example, removals of
     * 2 and then 3 give 5.
     */
    int deletedInvisibleItemCount;

    public RecyclerViewUpdateCallback(RecyclerView view) {
        super();
        this.recyclerView = view;
    }

    @Override
    public RecyclerView.ViewHolder findViewHolder(int position) {
        RecyclerView.ViewHolder holder = this.recyclerView.findViewHolderForLayoutPosition(position);
        // Returns null both when no holder exists and when the holder's view is hidden from the
        // layout manager (a view still animating out).
        if(holder != null && !isHidden(holder.itemView)) {
            return holder;
        }

        return null;
    }

    @Override
    public void offsetForRemovingInvisible(int positionStart, int itemCount) {
        // Unlike offsetForRemovingLaidOut, this also counts the removed items.
        this.recyclerView.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        this.itemsAddedOrRemoved = true;
        this.deletedInvisibleItemCount += itemCount;
    }

    @Override
    public void offsetForRemovingLaidOut(int positionStart, int itemCount) {
        this.recyclerView.getAdapter().notifyItemRangeRemoved(positionStart, itemCount);
        this.itemsAddedOrRemoved = true;
    }

    @Override
    public void markViewHoldersUpdated(int positionStart, int itemCount) {
        this.recyclerView.getAdapter().notifyItemRangeChanged(positionStart, itemCount);
        this.itemsChanged = true;
    }

    @Override
    public void offsetForAdd(int positionStart, int itemCount) {
        this.recyclerView.getAdapter().notifyItemRangeInserted(positionStart, itemCount);
        this.itemsAddedOrRemoved = true;
    }

    @Override
    public void offsetForMove(int from, int to) {
        this.recyclerView.getAdapter().notifyItemMoved(from, to);
        this.itemsAddedOrRemoved = true;
    }

    @Override
    public void onDispatchFirstPass(AdapterUpdateHelper.UpdateOp op) {
        this.dispatchUpdate(op);
    }

    /**
     * cmd 0 is add, 1 remove, 2 update and 3 move; any other value is ignored.
     */
    void dispatchUpdate(AdapterUpdateHelper.UpdateOp op) {
        switch(op.cmd) {
            case 0: {
                this.recyclerView.getLayoutManager().onItemsAdded(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 1: {
                this.recyclerView.getLayoutManager().onItemsRemoved(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 2: {
                this.recyclerView.getLayoutManager().onItemsUpdated(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 3: {
                // For a move, positionStart carries the source position and itemCount the target
                // position, with a fixed count of 1 item.
                this.recyclerView.getLayoutManager().onItemsMoved(this.recyclerView, op.positionStart, op.itemCount, 1);
                break;
            }
        }
    }

    @Override
    public void onDispatchSecondPass(AdapterUpdateHelper.UpdateOp op) {
        // Handled exactly like the first pass.
        this.dispatchUpdate(op);
    }

    /**
     * A child of the RecyclerView that its layout manager does not list is hidden.
     */
    private boolean isHidden(View view) {
        RecyclerView.LayoutManager layoutManager = this.recyclerView.getLayoutManager();
        // Without a layout manager, no view counts as hidden.
        if (layoutManager == null) {
            return false;
        }
        // A view that is still listed among the layout manager's children is visible.
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            if (layoutManager.getChildAt(i) == view) {
                return false;
            }
        }
        // A view that is unlisted but still attached to this RecyclerView is hidden; one with a
        // different parent or no parent is not.
        return view.getParent() == this.recyclerView;
    }
}
