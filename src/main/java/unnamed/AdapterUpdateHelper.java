package unnamed;

import android.support.v7.widget.RecyclerView;

/**
 * Adapter update operations (add, remove, update, move) as they are applied to a RecyclerView.
 */
public class AdapterUpdateHelper {

    public interface Callback {
        RecyclerView.ViewHolder findViewHolder(int position);

        void offsetForRemovingInvisible(int positionStart, int itemCount);

        void offsetForRemovingLaidOut(int positionStart, int itemCount);

        void markViewHoldersUpdated(int positionStart, int itemCount);

        void onDispatchFirstPass(UpdateOp op);

        void onDispatchSecondPass(UpdateOp op);

        void offsetForAdd(int positionStart, int itemCount);

        void offsetForMove(int from, int to);
    }

    /**
     * cmd is 0 add, 1 remove, 2 update or 3 move; for a move, itemCount holds the target position.
     */
    public static class UpdateOp {
        public int cmd;
        public int positionStart;
        public int itemCount;

        public UpdateOp(int cmd, int positionStart, int itemCount) {
            this.cmd = cmd;
            this.positionStart = positionStart;
            this.itemCount = itemCount;
        }
    }
}
