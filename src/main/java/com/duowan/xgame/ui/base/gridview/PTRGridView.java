/*
 * A RecyclerView that wraps each non-null adapter it receives in an EmptyAdapterWrapper so that an
 * empty view can be shown, and that reports whether pull-down refresh may start from its scroll
 * position. setEmptyView works through that wrapper, so a non-null adapter must be set first.
 */
package com.duowan.xgame.ui.base.gridview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.EmptyAdapterWrapper;
import unnamed.PullDownChecker;

/**
 * Gridview
 * 
 */
public class PTRGridView extends RecyclerView implements PullDownChecker {
	private EmptyAdapterWrapper mAdapter;

	public PTRGridView(Context context) {
		super(context);
	}

	public PTRGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PTRGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// A null adapter goes to the superclass unwrapped, and mAdapter keeps the previous
		// wrapper.
		if (adapter == null) {
			super.setAdapter(null);
			return;
		}
		mAdapter = new EmptyAdapterWrapper(adapter);
		super.setAdapter(mAdapter);
	}

	@Override
	public boolean canPullDownToRefresh() {
		// The cast throws if the layout manager is not a LinearLayoutManager or a subclass such as
		// GridLayoutManager; pull-down is allowed at position 0, or at -1 when no item is
		// completely visible.
		LinearLayoutManager linearLayoutManager = (LinearLayoutManager) getLayoutManager();
		if (linearLayoutManager != null) {
			return linearLayoutManager.findFirstCompletelyVisibleItemPosition() == 0
					|| linearLayoutManager.findFirstCompletelyVisibleItemPosition() == -1;
		}

		return false;
	}

	public void setEmptyView(final View emptyView) {
		mAdapter.setEmptyView(emptyView);
	}
}
