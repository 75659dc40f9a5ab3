/*
 * Hosts a PTRGridView as the content of a pull-to-refresh layout with a PTRDefaultHeader on top,
 * and forwards adapter, layout manager and empty-view calls to that grid.
 */
package com.duowan.xgame.ui.base.gridview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.xgame.ui.base.listview.PTRDefaultHeader;
import com.duowan.xgame.ui.base.listview.PullToRefreshLayout;

/**
 * 具有下拉刷新的GridView组件
 * 
 */
public class PullToRefreshGridView extends PullToRefreshLayout {

	private PTRGridView mGridView;

	public PullToRefreshGridView(Context ctx) {
		super(ctx);
		resetTouch();
	}

	public PullToRefreshGridView(Context ctx, AttributeSet attrs) {
		super(ctx, attrs);
		resetTouch();
	}

	public PullToRefreshGridView(Context ctx, AttributeSet attrs, int defStyle) {
		super(ctx, attrs, defStyle);
		resetTouch();
	}

	/**
	 * Runs once from each constructor after the superclass has its context, creating a fresh grid
	 * and header and installing them.
	 */
	private void resetTouch() {
		mGridView = new PTRGridView(this.getContext());
		setHeaderView(new PTRDefaultHeader(this.getContext()));
		setContentView(mGridView);
	}

	/**
	 * Passing null takes PTRGridView's unwrapped path, which detaches the caller's adapter from
	 * the grid.
	 */
	public void release() {
		mGridView.setAdapter(null);
	}

	public RecyclerView getGridView() {
		return mGridView;
	}

	public void setAdapter(RecyclerView.Adapter adapter) {
		mGridView.setAdapter(adapter);
	}

	public void setLayoutManager(RecyclerView.LayoutManager layout) {
		mGridView.setLayoutManager(layout);
	}
	
	/**
	 * The grid applies the empty view through the wrapper it built in setAdapter, so a non-null
	 * adapter must be set before this.
	 */
	public void setEmptyView(View emptyView) {
		mGridView.setEmptyView(emptyView);
	}
}
