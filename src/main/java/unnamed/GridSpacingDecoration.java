package unnamed;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class GridSpacingDecoration extends RecyclerView.ItemDecoration {
	final MainVideoFragment fragment;
	
	GridSpacingDecoration( MainVideoFragment frag){
		fragment = frag;
	}
	
	/**
	 * Parity of the adapter position decides the side: even items get a 7dp left inset, odd ones a
	 * 7dp right inset.
	 */
	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);
		
		// 左列加左边距，右列加右边距
		int position = parent.getChildAdapterPosition(view);
		if (position % 2 == 0) {
			outRect.left = DensityUtil.dip2px( fragment.getContext(), 7f);
		} else {
			outRect.right = DensityUtil.dip2px( fragment.getContext(), 7f);
		}
	}
}
