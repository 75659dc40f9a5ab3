/*
 * Supplies a RecyclerView adapter over a List whose item views come from an ItemBuilder, and
 * subclasses fill each view in bindItemView. The view type chosen by getItemViewType is passed
 * straight to the builder's createView as an index, so getItemType must return values within the
 * builder's range. Rows are counted from the list, with null meaning zero rows. Replacing the
 * builder releases the old one first.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public abstract class BaseItemAdapter<T> extends RecyclerView.Adapter {

    /**
     * Replaced as a whole by setDatas and updateRange; getItemCount and getItem treat null as
     * empty.
     */
    protected List<T> items;

    protected ItemBuilder itemBuilder;

    public BaseItemAdapter(ItemBuilder itemBuilder) {
        setItemBuilder(itemBuilder);
    }

    public BaseItemAdapter(Class<? extends View>... viewClasses) {
        this(new ClassItemBuilder(viewClasses));
    }

    /**
     * Any previous builder is released before the new one is stored. In the constructor the field
     * is still null, so nothing is released there.
     */
    public void setItemBuilder(ItemBuilder itemBuilder) {
        if (this.itemBuilder != null) {
            this.itemBuilder.release();
        }
        this.itemBuilder = itemBuilder;
    }

    public void setDatas(List<T> datas) {
        this.items = datas;
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return this.items;
    }

    /**
     * Swaps in the whole list but reports only count rows inserted at start, so datas must already
     * hold the old rows plus the new ones at that range.
     */
    public void updateRange(List<T> datas, int start, int count) {
        this.items = datas;
        notifyItemRangeInserted(start, count);
    }

    public long getStableItemId(int position) {
        return 0L;
    }

    /**
     * Returns null instead of throwing for a null list or a position outside 0..size-1.
     */
    public T getItem(int position) {
        return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public ItemViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View view = itemBuilder.createView(parent, position);
        return new ItemViewHolder(view);
    }

    public abstract void bindItemView(View itemView, int position);

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createItemViewHolder(parent, position);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With one builder entry or none, every row gets type 0, so getItemType is consulted only
        // when the builder can create several view kinds.
        return itemBuilder.getItemCount() > 1 ? getItemType(position) : 0;
    }

    public int getItemType(int position) {
        return 0;
    }

    @Override
    public long getItemId(int position) {
        return hasStableIds() ? getStableItemId(position) : RecyclerView.NO_ID;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ItemViewHolder) holder, position);
    }

    public void onBindViewHolder(ItemViewHolder holder, int position) {
        bindItemView(holder.getView(), position);
    }
}
