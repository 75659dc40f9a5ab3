/*
 * Builds ViewPager tab indicators as centered, single-line TextViews showing the adapter's page
 * titles. Text color, size and horizontal padding come from XML attributes; with no attrs the size
 * is 16 px, the padding 0 and the default text color stays.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;

import unnamed.Logger;

public class GTitleViewPagerIndicator extends GBaseViewPagerIndicator {

	private ColorStateList mTextColors;
	private float mTextSize;
	private float mTexHorizontalPadding;
	public GTitleViewPagerIndicator(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}
	
	public GTitleViewPagerIndicator(Context context) {
		super(context);
		readAttributes(null);
	}
	
	private void readAttributes(AttributeSet attrs) {
		if (attrs == null) {
			Logger.warn(this, "please set attrs !");
		} else {
			// read attributes
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GTitleViewPagerIndicator);
			mTextColors = a.getColorStateList(R.styleable.GTitleViewPagerIndicator_titleTextColor);
			// getDimension returns pixels, so the 16 default is taken as 16 px, not 16 sp.
			mTextSize = a.getDimension(R.styleable.GTitleViewPagerIndicator_titleTextSize, 16.0f);
			mTexHorizontalPadding = a.getDimension(R.styleable.GTitleViewPagerIndicator_textHorizontalPadding, 0f);
			a.recycle();
		}
	}
	
	@Override
	public View getIndicatorView(int position, ViewPager viewPager) {
		TextView indicator = new TextView(getContext());
		// Set in pixels because mTextSize has already been converted to pixels.
		indicator.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSize);
		indicator.setPadding((int)mTexHorizontalPadding, 0, (int)mTexHorizontalPadding, 0);
		if (mTextColors != null) {
			indicator.setTextColor(mTextColors);
		}
		indicator.setGravity(Gravity.CENTER);
		// Titles that don't fit on one line are cut with an ellipsis at the end.
		indicator.setText(viewPager.getAdapter().getPageTitle(position));
		indicator.setSingleLine(true);
		indicator.setEllipsize(TextUtils.TruncateAt.END);
		return indicator;
	}
}
