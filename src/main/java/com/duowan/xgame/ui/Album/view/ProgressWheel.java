/*
 * Draws the whole wheel in onDraw: a filled circle, the rim and the bar, fitted to the largest
 * centred square inside the padding. While spinning, each draw moves the bar's start angle forward
 * and schedules the next draw after mDelayMillis, so the animation keeps itself going only while
 * the view is visible. Setting a progress stops that cycle. Sizes start from the screen density,
 * and XML attributes override them.
 */
package com.duowan.xgame.ui.Album.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.xgame.R;

/**
 * Round progress indicator: a rim with a bar on it. Until a progress is set the bar spins; with a
 * progress (0 to 100) the bar covers that share of the rim and the percentage shows in the middle.
 */
public class ProgressWheel extends View {

	private String mText;
	private int mTextColor = 0xFFFFFFFF;
	private float mTextSize;
	private int mBarColor = 0xFFFFFFFF;
	private int mRimColor = 0x44FFFFFF;
	private int mCircleColor = 0x00000000;
	private float mRimWidth;
	private float mBarWidth;
	/**
	 * Sweep in degrees of the spinning bar, passed straight to drawArc.
	 */
	private float mBarLength;
	/**
	 * Degrees added each frame; 6° every 16 ms gives one turn in 60 frames, at least 960 ms.
	 */
	private float mSpinSpeed;
	private int mDelayMillis = 16;

	/**
	 * -1 means spinning; otherwise the percentage, from 0 to 100.
	 */
	private int mProgress = -1;
	/**
	 * The bar's start angle in degrees, kept below 360 by the modulo in onDraw.
	 */
	private float mSpinStart = 0;

	private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF mBounds = new RectF();

	public ProgressWheel(Context context) {
		super(context);
		init(null);
	}

	public ProgressWheel(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	private void init(AttributeSet attrs) {
		float density = getResources().getDisplayMetrics().density;
		// Defaults are in dp, e.g. density 2 gives 28 px text and 6 px strokes.
		mTextSize = 14 * density;
		mRimWidth = 3 * density;
		mBarWidth = 3 * density;
		mBarLength = 60;
		mSpinSpeed = 6;
		if (attrs != null) {
			TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
			mText = a.getString(R.styleable.ProgressWheel_text);
			mTextColor = a.getColor(R.styleable.ProgressWheel_textColor, mTextColor);
			mTextSize = a.getDimension(R.styleable.ProgressWheel_textSize, mTextSize);
			mBarColor = a.getColor(R.styleable.ProgressWheel_barColor, mBarColor);
			mRimColor = a.getColor(R.styleable.ProgressWheel_rimColor, mRimColor);
			mRimWidth = a.getDimension(R.styleable.ProgressWheel_rimWidth, mRimWidth);
			mSpinSpeed = a.getDimension(R.styleable.ProgressWheel_spinSpeed, mSpinSpeed);
			mDelayMillis = a.getInteger(R.styleable.ProgressWheel_delayMillis, mDelayMillis);
			mCircleColor = a.getColor(R.styleable.ProgressWheel_circleColor, mCircleColor);
			mBarWidth = a.getDimension(R.styleable.ProgressWheel_barWidth, mBarWidth);
			mBarLength = a.getDimension(R.styleable.ProgressWheel_barLength, mBarLength);
			a.recycle();
		}
		mRimPaint.setStyle(Paint.Style.STROKE);
		mBarPaint.setStyle(Paint.Style.STROKE);
		mBarPaint.setStrokeCap(Paint.Cap.ROUND);
		mCirclePaint.setStyle(Paint.Style.FILL);
		mTextPaint.setTextAlign(Paint.Align.CENTER);
	}

	/**
	 * Shows the given percentage; a negative value returns to spinning.
	 */
	public void setProgress(int percent) {
		// Out-of-range values are clamped: 150 becomes 100 and -5 becomes -1.
		mProgress = percent < 0 ? -1 : Math.min(percent, 100);
		invalidate();
	}

	public int getProgress() {
		return mProgress;
	}

	public void setText(String text) {
		mText = text;
		invalidate();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Inset by half the wider stroke, so strokes centred on the oval edge are not clipped by
		// the view bounds.
		float inset = Math.max(mRimWidth, mBarWidth) / 2;
		mBounds.set(getPaddingLeft() + inset, getPaddingTop() + inset,
				getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
		float size = Math.min(mBounds.width(), mBounds.height());
		// Shrinks to a centred square, e.g. 200×100 bounds are inset 50 on each side to 100×100.
		mBounds.inset((mBounds.width() - size) / 2, (mBounds.height() - size) / 2);

		mCirclePaint.setColor(mCircleColor);
		canvas.drawOval(mBounds, mCirclePaint);
		mRimPaint.setColor(mRimColor);
		mRimPaint.setStrokeWidth(mRimWidth);
		canvas.drawOval(mBounds, mRimPaint);

		mBarPaint.setColor(mBarColor);
		mBarPaint.setStrokeWidth(mBarWidth);
		String text = mText;
		if (mProgress >= 0) {
			// Starts at 12 o'clock (-90°) and goes clockwise; 25% sweeps 90°.
			canvas.drawArc(mBounds, -90, mProgress * 360f / 100, false, mBarPaint);
			text = mProgress + "%";
		} else {
			canvas.drawArc(mBounds, mSpinStart - 90, mBarLength, false, mBarPaint);
			// Only a visible view schedules another frame; a hidden one stops spinning until
			// something else invalidates it.
			if (getVisibility() == VISIBLE) {
				mSpinStart = (mSpinStart + mSpinSpeed) % 360;
				postInvalidateDelayed(mDelayMillis);
			}
		}

		if (text != null && text.length() > 0) {
			mTextPaint.setColor(mTextColor);
			mTextPaint.setTextSize(mTextSize);
			// ascent is negative, so subtracting half of ascent plus descent moves the baseline
			// down until the glyphs are centred on the circle.
			float y = mBounds.centerY() - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
			canvas.drawText(text, mBounds.centerX(), y, mTextPaint);
		}
	}
}
