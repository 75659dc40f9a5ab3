/*
 * A vertical RecyclerView that wraps each adapter in a HeaderFooterAdapter so that header, footer
 * and empty views can be shown around the caller's items. A HeaderObserver registered on the
 * caller's adapter relays its change events to the wrapper, converting positions with the
 * wrapper's getAdapterPosition. setAdapter replaces both the wrapper and the observer. Header,
 * footer and empty-view calls act on the current wrapper, so they must follow a non-null
 * setAdapter.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.util.AttributeSet;
import android.view.View;

import unnamed.HeaderFooterAdapter;
import unnamed.Logger;
import unnamed.PullDownChecker;

/**
 * ListView support HeaderViews
 * 
 */
public class HeaderListView extends RecyclerView implements PullDownChecker {

	private HeaderFooterAdapter mAdapter;
	private LinearLayoutManager mLayoutManager;
	private AdapterDataObserver mObserver;

	public HeaderListView(Context context) {
		super(context);
		initView();
	}

	public HeaderListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView();
	}

	public HeaderListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initView();
	}

	public void release() {
		setAdapter(null);
	}

	private void initView() {
		// Every constructor runs this; disabling change animations on the default
		// SimpleItemAnimator makes notifyItemChanged rebind in place without a cross-fade.
		mLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
		
		((SimpleItemAnimator) getItemAnimator()).setSupportsChangeAnimations(false);

		setLayoutManager(mLayoutManager);
		// Raises the pool limit for view type 0 from RecyclerView's default of 5 to 15 recycled
		// views.
		getRecycledViewPool().setMaxRecycledViews(0, 15);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// Before switching, the observer is detached from the previous caller's adapter and the
		// old wrapper's headers and footers are cleared, so that adapter stops feeding events into
		// the old wrapper.
		if(mAdapter != null && mObserver != null) {
			mAdapter.getWrappedAdapter().unregisterAdapterDataObserver(mObserver);
			// the observer is no longer registered; unregistering it again would throw
			mObserver = null;
			mAdapter.clearHeadersAndFooters();
		}
		
		// Clearing leaves mAdapter pointing at the old, emptied wrapper.
		if (adapter == null) {
			super.setAdapter(null);
			return;
		}

		mAdapter = new HeaderFooterAdapter(adapter);
		mObserver = new HeaderObserver();
		// The observer goes on the caller's adapter, not the wrapper, so the caller's own notify
		// calls are relayed with converted positions.
		adapter.registerAdapterDataObserver(mObserver);
		super.setAdapter(mAdapter);
	}

	public void setHeaderChangeListener(HeaderFooterAdapter.HeaderFooterListener listener) {
		mAdapter.setHeaderFooterListener(listener);
	}

	public void addHeaderView(View view) {
		mAdapter.addHeader(view);
	}

	public void addHeaderView(View view, Object tagContent, boolean selectable) {
		mAdapter.addHeader(view, tagContent, selectable);
	}

	/**
	 * The index counts headers only; an out-of-range value is logged and ignored.
	 */
	public void notifyHeaderChanged(int header) {
		if (header >= 0 && header < mAdapter.getHeaderCount()) {
			mAdapter.notifyItemChanged(header);
		} else {
			Logger.d(this, "notifyHeaderChanged indexOutOfBounds index:" + header + "; header size:" + mAdapter.getHeaderCount());
		}
	}

	public void notifyFooterChanged(int footer) {
		if (footer >= 0 && footer < mAdapter.getFooterCount()) {
			// Footers follow the headers and the wrapped items: with 2 headers, 10 items and
			// footer 1, the position is 2 + 10 + 1 = 13.
			mAdapter.notifyItemChanged(mAdapter.getHeaderCount() + mAdapter.getWrappedAdapter().getItemCount() + footer);
		} else {
			Logger.d(this, "notifyFooterChanged indexOutOfBounds index:" + footer + "; header size:" + mAdapter.getHeaderCount());
		}
	}

	public void addFooterView(View view) {
		mAdapter.addFooter(view);
	}

	public void addFooterView(View view, Object tagContent, boolean selectable) {
		mAdapter.addFooter(view, tagContent, selectable);
	}

	public void setEmptyView(View emptyView) {
		mAdapter.setEmptyView(emptyView);
	}
	public void setEmptyView(View emptyView, boolean emptyOnlyWhenNoData) {
		mAdapter.setEmptyView(emptyView, emptyOnlyWhenNoData);
	}

	@Override
	public boolean canPullDownToRefresh() {
		// Only position 0 allows pull-down; -1, meaning no completely visible item, refuses it.
		return mLayoutManager.findFirstCompletelyVisibleItemPosition() == 0;
	}

	class HeaderObserver extends AdapterDataObserver {
		private HeaderObserver() {
		}

		@Override
		public void onChanged() {
			// A full change in the caller's adapter becomes a full change of the wrapper, which
			// rebinds the headers and footers as well.
			mAdapter.notifyDataSetChanged();
		}

		@Override
		public void onItemRangeChanged(int positionStart, int itemCount) {
			// The start position is converted to a wrapper position, and itemCount passes through
			// unchanged.
			mAdapter.notifyItemRangeChanged(mAdapter.getAdapterPosition(positionStart), itemCount);
		}

		@Override
		public void onItemRangeInserted(int positionStart, int itemCount) {
			mAdapter.notifyItemRangeInserted(mAdapter.getAdapterPosition(positionStart), itemCount);
		}

		@Override
		public void onItemRangeRemoved(int positionStart, int itemCount) {
			mAdapter.notifyItemRangeRemoved(mAdapter.getAdapterPosition(positionStart), itemCount);
		}

		@Override
		public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
			// Relays one move between the two converted positions; itemCount is not passed on.
			mAdapter.notifyItemMoved(mAdapter.getAdapterPosition(fromPosition), mAdapter.getAdapterPosition(toPosition));
		}
	}
}
