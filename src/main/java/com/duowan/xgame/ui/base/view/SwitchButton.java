/*
 * Draws the switch itself instead of using a button drawable. init removes the drawable and
 * background, and onMeasure asks for 52 by 30 dp plus padding. onDraw paints a pill-shaped track,
 * coloured by the checked state, with a white circle at the matching end. The checked state and
 * its toggling on click come from CompoundButton.
 */
package com.duowan.xgame.ui.base.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.CompoundButton;

/**
 * On/off switch: a rounded track with a round thumb at its left (off) or right (on) end. A tap
 * toggles it and tells the checked-change listener.
 */
public class SwitchButton extends CompoundButton {

	private static final int COLOR_ON = 0xFF4CAF50;
	private static final int COLOR_OFF = 0xFFCCCCCC;
	private static final int COLOR_THUMB = 0xFFFFFFFF;

	private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mTrack = new RectF();

	public SwitchButton(Context context) {
		super(context);
		init();
	}

	public SwitchButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public SwitchButton(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	private void init() {
		setClickable(true);
		setButtonDrawable(null);
		setBackgroundDrawable(null);
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		// resolveSize keeps this request unless the parent's spec is exact or smaller. At density
		// 2 the request is 104 by 60 pixels before padding.
		int width = resolveSize((int) (52 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
		int height = resolveSize((int) (30 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
		setMeasuredDimension(width, height);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		mTrack.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
		// Half the height gives fully round ends. A 60-pixel track has radius 30 and, after the
		// 15% inset, a thumb of radius 25.5.
		float radius = mTrack.height() / 2;
		mPaint.setColor(isChecked() ? COLOR_ON : COLOR_OFF);
		if (!isEnabled()) {
			// setColor replaces the alpha as well, so this dimming applies to the track only and
			// the thumb below is drawn opaque.
			mPaint.setAlpha(0x80);
		}
		canvas.drawRoundRect(mTrack, radius, radius, mPaint);
		float inset = radius * 0.15f;
		// Putting the centre one radius in from an end makes the thumb concentric with that end
		// cap.
		float cx = isChecked() ? mTrack.right - radius : mTrack.left + radius;
		mPaint.setColor(COLOR_THUMB);
		canvas.drawCircle(cx, mTrack.centerY(), radius - inset, mPaint);
	}
}
