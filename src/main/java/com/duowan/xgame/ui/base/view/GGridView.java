/*
 * Grid that, when its height is wrap_content, measures with a very large AT_MOST limit so it sizes
 * to all its rows instead of scrolling.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridView;

public class GGridView extends GridView {

	public GGridView(Context context) {
		super(context);
	}
	
	public GGridView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public GGridView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int expandSpec = heightMeasureSpec;
		ViewGroup.LayoutParams lp = getLayoutParams();
		if (lp.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
			// The size is shifted right by 2 because the top two bits of a measure spec hold the
			// mode.
			expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
		}
		super.onMeasure(widthMeasureSpec, expandSpec);
	}
}
