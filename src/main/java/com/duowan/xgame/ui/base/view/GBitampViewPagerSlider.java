/*
 * Draws a bitmap slider under ViewPager tabs at the current page and scroll offset. Attributes set
 * the bitmap, its scale type and a horizontal inset. In FIT_CENTER mode the bitmap is drawn at
 * natural size, centered in each page's slot; in any other mode it is stretched across the slot,
 * less the inset.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.duowan.xgame.R;

import unnamed.Logger;

public class GBitampViewPagerSlider extends GViewPagerSlider {
	
	private int mSliderScaleType;
	private float mSliderHorziontalPadding;
	protected Paint mPaint;
	protected Bitmap mSlider;

	public GBitampViewPagerSlider(Context context) {
		super(context);
		readAttributes(null);
	}

	public GBitampViewPagerSlider(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public GBitampViewPagerSlider(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(attrs);
	}

	private void readAttributes(AttributeSet attrs) {
		if (attrs == null) {
			Logger.warn(this, "please set attrs !");
		} else {
			// read attributes
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.GBitmapViewPagerSlider);
			// The styleable is read by position: 0 scale type, 1 drawable, 2 padding; the drawable
			// must be a BitmapDrawable, and without attrs mSlider and mPaint stay null until their
			// setters run.
			BitmapDrawable image = (BitmapDrawable)a.getDrawable(1);
			mSliderScaleType = a.getInt(0, ImageView.ScaleType.FIT_CENTER.ordinal());
			mSliderHorziontalPadding = a.getDimension(2, 0);
			a.recycle();
			
			// create properties
			mSlider = image.getBitmap();
			mPaint = new Paint();
			mPaint.setStyle(Paint.Style.FILL_AND_STROKE);
			mPaint.setAntiAlias(true);
		}
	}

	@Override
	public void drawCurrentSlider(Canvas canvas, int page, float offset) {
		if (mSliderScaleType == ImageView.ScaleType.FIT_CENTER.ordinal()){
			drawFitCenter(canvas, page, offset);
		} else {
			drawStretched(canvas, page, offset);
		}
	}
	
	private void drawFitCenter(Canvas canvas, int page, float offset) {
		int sliderWidth = mSlider.getWidth();
		int pageItem = getViewPager().getAdapter().getCount();
		// Half the spare room in one page slot. For a 300 px width, 3 pages and a 60 px bitmap,
		// each slot is 100 and horizontol is 20; page 1 at offset 0.5 gives x = 100 + 20 + 50 =
		// 170.
		float horizontol = ((float)getMeasuredWidth() / pageItem - sliderWidth) / 2;
		float x = (sliderWidth + horizontol * 2) * page + horizontol + offset * (sliderWidth + horizontol * 2);
		canvas.drawBitmap(mSlider, x, 0, mPaint);
	}
	
	private void drawStretched(Canvas canvas, int page, float offset) {
		int pageItem = getViewPager().getAdapter().getCount();
		int measureWidth = getMeasuredWidth();
		// The division is done in ints before widening, so 301 px over 3 pages gives 100, not
		// 100.33.
		float oneWidth = measureWidth / pageItem;  // 等分视图的宽
		float extraOffset = oneWidth * offset;     // 偏移距离
		float leftOffset = page * oneWidth;        // 左移距离  

		Rect src = new Rect(0, 0, mSlider.getWidth(), mSlider.getHeight());
		// The bitmap is stretched into the page slot, less the padding on each side; e.g. slot
		// 100, page 2, offset 0, padding 10 gives left 210 and right 290.
		RectF dest = new RectF(extraOffset + leftOffset + mSliderHorziontalPadding,
				0,
				leftOffset + extraOffset + oneWidth - mSliderHorziontalPadding,
				getMeasuredHeight());
		canvas.drawBitmap(mSlider, src, dest, mPaint);
	}
	
	public void setSliderDrawable(BitmapDrawable drawable) {
		mSlider = drawable.getBitmap();
	}

	public void setPaint(Paint paint) {
		mPaint = paint;
	}
}
