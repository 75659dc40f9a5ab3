/*
 * Tracks one row drag in a RecyclerView whose adapter must be a BaseRecyclerAdapter. onDragStarted
 * records the row's id and position and hides the row's view. onDragging moves the floating view,
 * swaps the row with the one under the finger and scrolls near the edges. onDragEnded clears the
 * state and refreshes every row. Each step reports to the DragItemCallback, and onDragging and
 * onDragEnded do nothing until a drag has started.
 */
package com.duowan.xgame.ui.base.draglistview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseRecyclerAdapter;
import unnamed.DragViewHelper;

/**
 * The list inside a DragListView. While a row is dragged, the row under the finger trades places
 * with it, and the list scrolls when the finger nears its top or bottom edge.
 */
public class DragItemRecyclerView extends RecyclerView {

	/**
	 * Fraction of the list's height, at both the top and the bottom, inside which a drag scrolls
	 * the list.
	 */
	private static final float SCROLL_EDGE = 0.1f;

	public interface DragItemCallback {
		void onDragStarted(int itemPosition, float x, float y);

		void onDragging(int itemPosition, float x, float y);

		void onDragEnded(int newItemPosition);
	}

	private BaseRecyclerAdapter mAdapter;
	private DragViewHelper mDragItem;
	private DragItemCallback mCallback;
	private long mDragItemId = NO_ID;
	private int mDragItemPosition = NO_POSITION;
	private boolean mDragging;

	public DragItemRecyclerView(Context context) {
		super(context);
	}

	public DragItemRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public DragItemRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public void setDragItemCallback(DragItemCallback callback) {
		mCallback = callback;
	}

	public void setDragItem(DragViewHelper dragItem) {
		mDragItem = dragItem;
	}

	@Override
	public void setAdapter(Adapter adapter) {
		// Null is allowed and clears the adapter; any other adapter type throws before the list is
		// changed.
		if (adapter != null && !(adapter instanceof BaseRecyclerAdapter)) {
			throw new RuntimeException("Adapter must extend BaseRecyclerAdapter");
		}
		super.setAdapter(adapter);
		mAdapter = (BaseRecyclerAdapter) adapter;
	}

	public boolean isDragging() {
		return mDragging;
	}

	/**
	 * Called by the drag item once its floating view shows.
	 */
	public void onDragStarted(View itemView, long itemId, float x, float y) {
		if (mAdapter == null) {
			return;
		}
		mDragItemId = itemId;
		mDragItemPosition = mAdapter.getPositionForItemId(itemId);
		mDragging = true;
		mAdapter.setDragItemId(itemId);
		itemView.setVisibility(INVISIBLE);
		if (mCallback != null) {
			mCallback.onDragStarted(mDragItemPosition, x, y);
		}
	}

	public void onDragging(float x, float y) {
		if (!mDragging) {
			return;
		}
		if (mDragItem != null) {
			mDragItem.setPosition(x, y);
		}
		// When the drag item cannot move sideways, the hit test uses the list's horizontal centre
		// instead of the finger's x, so only y decides which row is under it.
		View under = findChildViewUnder(mDragItem != null && !mDragItem.canDragHorizontally() ? getWidth() / 2f : x, y);
		int position = under == null ? NO_POSITION : getChildAdapterPosition(under);
		if (position != NO_POSITION && mDragItemPosition != NO_POSITION && position != mDragItemPosition) {
			mAdapter.changeItemPosition(mDragItemPosition, position);
			// Tracking the new position makes the next swap start from where the dragged row now
			// sits.
			mDragItemPosition = position;
		}
		// Example: a 1000px list has a 100px band at each edge and scrolls 25px per move event
		// inside it; the max keeps at least 1px on very short lists.
		int edge = (int) (getHeight() * SCROLL_EDGE);
		if (y < edge) {
			scrollBy(0, -Math.max(1, edge / 4));
		} else if (y > getHeight() - edge) {
			scrollBy(0, Math.max(1, edge / 4));
		}
		if (mCallback != null) {
			mCallback.onDragging(mDragItemPosition, x, y);
		}
	}

	public void onDragEnded() {
		if (!mDragging) {
			return;
		}
		mDragging = false;
		// The final position is looked up by id, because swaps during the drag may have moved the
		// row.
		int position = mAdapter.getPositionForItemId(mDragItemId);
		mAdapter.setDragItemId(NO_ID);
		mDragItemId = NO_ID;
		mDragItemPosition = NO_POSITION;
		if (mDragItem != null) {
			mDragItem.endDrag();
		}
		mAdapter.notifyDataSetChanged();
		if (mCallback != null) {
			mCallback.onDragEnded(position);
		}
	}
}
