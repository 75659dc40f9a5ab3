package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Applies adapter update ops to the RecyclerView's holders and state, then forwards each op to
 * RecyclerView.d(recyclerView).
 */
public class RecyclerViewUpdateCallback implements AdapterUpdateHelper.Callback {
    final RecyclerView recyclerView;

    public RecyclerViewUpdateCallback(RecyclerView view) {
        super();
        this.recyclerView = view;
    }

    @Override
    public RecyclerView.v findViewHolder(int position) {
        RecyclerView.v holder = this.recyclerView.a(position, true);
        // Returns null both when no holder exists and when mChildHelper.c reports true for the
        // holder's view.
        if(holder != null && !this.recyclerView.mChildHelper.c(holder.a)) {
            return holder;
        }

        return null;
    }

    @Override
    public void offsetForRemovingInvisible(int positionStart, int itemCount) {
        // Unlike offsetForRemovingLaidOut, this passes true and also updates mState with the
        // removed item count.
        this.recyclerView.a(positionStart, itemCount, true);
        this.recyclerView.mItemsAddedOrRemoved = true;
        RecyclerView.s.a(this.recyclerView.mState, itemCount);
    }

    @Override
    public void offsetForRemovingLaidOut(int positionStart, int itemCount) {
        this.recyclerView.a(positionStart, itemCount, false);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void markViewHoldersUpdated(int positionStart, int itemCount) {
        this.recyclerView.d(positionStart, itemCount);
        this.recyclerView.mItemsChanged = true;
    }

    @Override
    public void offsetForAdd(int positionStart, int itemCount) {
        this.recyclerView.c(positionStart, itemCount);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void offsetForMove(int from, int to) {
        this.recyclerView.b(from, to);
        this.recyclerView.mItemsAddedOrRemoved = true;
    }

    @Override
    public void onDispatchFirstPass(AdapterUpdateHelper.UpdateOp op) {
        this.dispatchUpdate(op);
    }

    void dispatchUpdate(AdapterUpdateHelper.UpdateOp op) {
        // Command codes are 0 add, 1 remove, 2 update and 3 move; any other value is dropped.
        switch(op.cmd) {
            case 0: {
                RecyclerView.d(this.recyclerView).onItemsAdded(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 1: {
                RecyclerView.d(this.recyclerView).onItemsRemoved(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 2: {
                RecyclerView.d(this.recyclerView).onItemsUpdated(this.recyclerView, op.positionStart, op.itemCount);
                break;
            }
            case 3: {
                // A move always reports one item; op.itemCount fills the third argument and the
                // last is fixed at 1.
                RecyclerView.d(this.recyclerView).onItemsMoved(this.recyclerView, op.positionStart, op.itemCount, 1);
                break;
            }
        }
    }

    @Override
    public void onDispatchSecondPass(AdapterUpdateHelper.UpdateOp op) {
        // Both passes use the same dispatch, so each op is forwarded once per pass.
        this.dispatchUpdate(op);
    }
}
