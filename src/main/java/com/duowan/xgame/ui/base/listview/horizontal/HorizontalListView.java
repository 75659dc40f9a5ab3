/*
 * Sets up a RecyclerView with a horizontal, non-reversed LinearLayoutManager in every constructor.
 * Its adapter keeps the list the caller gives it and passes RecyclerView's create and bind calls
 * on to createItemView and bindView, wrapping each view in a plain ItemViewHolder. View types come
 * from getDataItemViewType, which by default gives one type for all rows.
 */
package com.duowan.xgame.ui.base.listview.horizontal;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * List laid out in one row, scrolling sideways. Its adapter makes each item view through
 * createItemView and fills it in bindView.
 */
public class HorizontalListView extends RecyclerView {

	public HorizontalListView(Context context) {
		super(context);
		init();
	}

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public HorizontalListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
	}

	public static class ItemViewHolder extends RecyclerView.ViewHolder {
		public ItemViewHolder(View itemView) {
			super(itemView);
		}
	}

	public static abstract class HorizontalListAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		protected List<T> items;

		/**
		 * The list is kept by reference, so later changes to it show after the next notify.
		 */
		public void setData(List<T> datas) {
			items = datas;
			notifyDataSetChanged();
		}

		public List<T> getData() {
			return items;
		}

		public T getDataItem(int position) {
			// A missing list or an out-of-range position gives null instead of throwing; for
			// example, position 5 in a 5-item list gives null.
			return items != null && position >= 0 && position < items.size() ? items.get(position) : null;
		}

		public int getDataItemViewType(int position) {
			return 0;
		}

		public ItemViewHolder createHolder(ViewGroup parent, int viewType) {
			return new ItemViewHolder(createItemView(parent, viewType));
		}

		public abstract View createItemView(ViewGroup parent, int viewType);

		public abstract void bindView(View view, int position);

		public void onBindViewHolder(ItemViewHolder holder, int position) {
			bindView(holder.itemView, position);
		}

		@Override
		public int getItemViewType(int position) {
			return getDataItemViewType(position);
		}

		@Override
		public int getItemCount() {
			// A null list counts as empty, so the adapter can be attached before setData is
			// called.
			return items == null ? 0 : items.size();
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
			return createHolder(parent, viewType);
		}

		@Override
		public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
			// The cast holds as long as onCreateViewHolder is not overridden, since createHolder's
			// return type is ItemViewHolder.
			onBindViewHolder((ItemViewHolder) holder, position);
		}
	}
}
