/*
 * Holds a DragItemRecyclerView and a floating drag view in one FrameLayout, with the drag view
 * added last so it draws above the list. While the list reports a drag, this view takes every
 * touch event, passes move events to the list's onDragging and ends the drag on up or cancel. The
 * static getters expose the listener, the drag view and the last touch position, which is stored
 * on every event intercepted or handled here.
 */
package com.duowan.xgame.ui.base.draglistview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import unnamed.BaseRecyclerAdapter;
import unnamed.DragItemListener;
import unnamed.DragViewHelper;
import unnamed.DragViewStartListener;

/**
 * A list whose rows can be dragged to new places. The floating copy of the dragged row is drawn
 * over the list; the drag listener hears where a drag started and where it ended.
 */
public class DragListView extends FrameLayout {

	public interface DragListener {
		void onItemDragStarted(int position);

		void onItemDragEnded(int fromPosition, int toPosition);
	}

	private DragItemRecyclerView mRecyclerView;
	private DragListener mDragListListener;
	private DragViewHelper mDragItem;
	private float mTouchX;
	private float mTouchY;

	public static DragListener getDragListListener(DragListView view) {
		return view.mDragListListener;
	}

	public static DragViewHelper getDragItem(DragListView view) {
		return view.mDragItem;
	}

	public static float getTouchX(DragListView view) {
		return view.mTouchX;
	}

	public static float getTouchY(DragListView view) {
		return view.mTouchY;
	}

	public DragListView(Context context) {
		super(context);
		init();
	}

	public DragListView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public DragListView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		mRecyclerView = new DragItemRecyclerView(getContext());
		mRecyclerView.setDragItemCallback(new DragItemListener(this));
		addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		setCustomDragItem(new DragViewHelper(getContext()));
	}

	public DragItemRecyclerView getRecyclerView() {
		return mRecyclerView;
	}

	public void setDragListListener(DragListener listener) {
		mDragListListener = listener;
	}

	public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
		mRecyclerView.setLayoutManager(layoutManager);
	}

	public void setAdapter(BaseRecyclerAdapter adapter, boolean hasFixedItemSize) {
		mRecyclerView.setHasFixedSize(hasFixedItemSize);
		mRecyclerView.setAdapter(adapter);
		// The drag start listener is attached to the adapter only after the adapter is set on the
		// list, and it is given this view rather than the list.
		adapter.setDragStartListener(new DragViewStartListener(this));
	}

	public void setCanDragHorizontally(boolean canDragHorizontally) {
		mDragItem.setCanDragHorizontally(canDragHorizontally);
	}

	/**
	 * Replaces the floating view shown while a row is dragged.
	 */
	public void setCustomDragItem(DragViewHelper dragItem) {
		// A new drag view takes over the old one's horizontal setting; the first one, set from
		// init, starts able to drag sideways.
		boolean canDragHorizontally = mDragItem == null || mDragItem.canDragHorizontally();
		if (mDragItem != null) {
			// The old floating view is removed, so only one drag view sits over the list.
			removeView(mDragItem.getDragItemView());
		}
		mDragItem = dragItem;
		mDragItem.setCanDragHorizontally(canDragHorizontally);
		mDragItem.setRecyclerView(mRecyclerView);
		mRecyclerView.setDragItem(mDragItem);
		addView(mDragItem.getDragItemView(), new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
	}

	public boolean isDragging() {
		return mRecyclerView.isDragging();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		mTouchX = event.getX();
		mTouchY = event.getY();
		// Once a drag is under way every event is kept from the list, so the drag goes on
		// receiving moves while the finger passes over other rows.
		return isDragging() || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		mTouchX = event.getX();
		mTouchY = event.getY();
		if (isDragging()) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				mRecyclerView.onDragging(mTouchX, mTouchY);
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				mRecyclerView.onDragEnded();
				break;
			default:
				break;
			}
			// While dragging, every event is consumed, including down and other actions that are
			// otherwise ignored.
			return true;
		}
		return super.onTouchEvent(event);
	}
}
