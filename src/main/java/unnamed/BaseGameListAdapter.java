package unnamed;

import android.view.View;

/**
 * A BaseItemAdapter over a whole list, shown without paging.
 */
public abstract class BaseGameListAdapter<T> extends BaseItemAdapter<T> {

    public BaseGameListAdapter(Class<? extends View>... itemCls) {
        super(itemCls);
    }

    /**
     * Rebinds every row, for when the items changed in place.
     */
    public void refresh() {
        notifyDataSetChanged();
    }
}
