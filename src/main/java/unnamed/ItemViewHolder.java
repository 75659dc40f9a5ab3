/*
 * Holds an item view typed as E, so adapters can read it back through getView without casting.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemViewHolder<E extends View> extends RecyclerView.ViewHolder {

    private E view;

    public ItemViewHolder(E itemView) {
        super(itemView);
        view = itemView;
    }

    public E getView() {
        return view;
    }
}
