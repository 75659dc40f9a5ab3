/*
 * A RecyclerView that lays out its items with a BaseGridLayoutManager of a given span count. When
 * any spacing is set, an item decoration gives every item the same left, top, right and bottom
 * offsets. Spacing comes either from XML attributes passed through DensityUtil.toPx or from the
 * programmatic constructor, which uses its values as given.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.xgame.R;

import unnamed.BaseGridLayoutManager;
import unnamed.DensityUtil;

public class BaseGridView extends RecyclerView {
	BaseGridLayoutManager mLayoutManager;

	/**
	 * Per-item offsets in pixels, read by SpacingDecoration each time item offsets are computed.
	 */
	int left, top, right, bottom;

	public BaseGridView(Context context) {
		super(context);

		initLayoutManager(1);
	}

	public BaseGridView(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.BaseGridView);
		// Styleable indices are 0 for span count (default 1), 1 for left, 2 for right, 3 for top
		// and 4 for bottom; the spacing values are ints that DensityUtil.toPx converts.
		int spanCount = array.getInt(0, 1);
		this.left = DensityUtil.toPx(getContext(), array.getInt(1, 0));
		this.top = DensityUtil.toPx(getContext(), array.getInt(3, 0));
		this.right = DensityUtil.toPx(getContext(), array.getInt(2, 0));
		this.bottom = DensityUtil.toPx(getContext(), array.getInt(4, 0));
		array.recycle();

		initLayoutManager(spanCount);
	}

	/**
	 * The spacing arguments are stored without conversion, unlike the XML path.
	 */
	public BaseGridView(Context context, int spanCount, int left, int top, int right, int bottom) {
		super(context);

		this.left = left;
		this.top = top;
		this.right = right;
		this.bottom = bottom;

		initLayoutManager(spanCount);
	}

	private void initLayoutManager(int spanCount) {
		mLayoutManager = new BaseGridLayoutManager(getContext(), spanCount);
		setLayoutManager(mLayoutManager);
		// A decoration is attached only when the four values sum above zero, so with all of them
		// at 0 no offsets are applied.
		if (left + right + top + bottom > 0) {
			addItemDecoration(new SpacingDecoration());
		}
	}

	public BaseGridLayoutManager getLayoutManger() {
		return mLayoutManager;
	}

	/**
	 * set spacing to items of this grid view
	 */
	class SpacingDecoration extends RecyclerView.ItemDecoration {
		@Override
		public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
			super.getItemOffsets(outRect, view, parent, state);

			// Every item, edges included, gets the same offsets, so neighbours are separated by
			// the sum of both sides: left = right = 4 gives 8 px between columns and 4 px at each
			// outer edge.
			outRect.left = left;
			outRect.top = top;
			outRect.bottom = bottom;
			outRect.right = right;
		}
	}
}
