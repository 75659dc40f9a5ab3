/*
 * Builds a ViewPager tab indicator whose tabs are inflated from a circle-icon layout. The base
 * class calls getIndicatorView once per adapter page.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.duowan.xgame.R;

public class CircleIconTabPagerIndicator extends GBaseViewPagerIndicator {

	public CircleIconTabPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CircleIconTabPagerIndicator(Context context) {
		super(context);
	}
	
	@Override
	public View getIndicatorView(int position, ViewPager viewPager) {
		return inflateIndicator(position, R.layout.view_circle_indicator, 1);
	}

	/**
	 * With a nonzero weight, the view gets 0 length along the orientation axis, fills the other
	 * axis and takes its weighted share; weight 0 keeps the inflated view's default params.
	 */
	private View inflateIndicator(int position, int layoutId, int weight) {
		LayoutInflater inflater = LayoutInflater.from(getContext());
		View icon = inflater.inflate(layoutId, null);
		if (weight != 0) {
			LayoutParams layoutParams = null;
			if (getOrientation() == LinearLayout.HORIZONTAL) {
				layoutParams = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, weight);
			} else {
				layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, weight);
			}
			icon.setLayoutParams(layoutParams);
		}
		return icon;
	}
}
