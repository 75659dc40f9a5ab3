/*
 * Draws a circular progress indicator: a thin white ring with a translucent white wedge that
 * sweeps clockwise from the top as the progress value grows from 0 toward 1. The centre comes from
 * screen metrics, not from the view's own width and height, so it is placed as if the view covered
 * the screen below the status bar.
 */
package com.duowan.xgame.ui.video;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import unnamed.BaseModule;
import unnamed.DensityUtil;
import unnamed.ScreenMetrics;

public class VideoPlayProgressView extends View {

    private float mCurrentProgress;
    private Paint mInnerPaint;
    private Paint mOuterPaint;

    /**
     * Both radii are converted from dp once, when the class loads, using the application context;
     * the 31.5 dp wedge sits inside the 35 dp ring.
     */
    private final static int inner_radius = DensityUtil.dpToPx(BaseModule.appContext, 31.5f);
    private final static int outer_radius = DensityUtil.dpToPx(BaseModule.appContext, 35.0f);

    public VideoPlayProgressView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaints();
    }

    public VideoPlayProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public VideoPlayProgressView(Context context) {
        super(context);
        initPaints();
    }

    private void initPaints() {
        mCurrentProgress = 0;
        mInnerPaint = new Paint();
        mInnerPaint.setAntiAlias(true);
        // Alpha 0xc0 out of 0xff makes the wedge partly transparent over the snapshot.
        mInnerPaint.setColor(0xc0ffffff);
        mInnerPaint.setStyle(Style.FILL);

        mOuterPaint = new Paint();
        mOuterPaint.setAntiAlias(true);
        mOuterPaint.setColor(0xffffffff);
        mOuterPaint.setStyle(Style.STROKE);
        mOuterPaint.setStrokeWidth(DensityUtil.dpToPx(getContext(), 0.5f));
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        final int cx = ScreenMetrics.minSide / 2;
        // For example, minSide 1080, maxSide 1920 and a status bar of 75 give a centre of 540,
        // 922.
        final int cy = (ScreenMetrics.maxSide - ScreenMetrics.statusBarHeight) / 2;
        canvas.drawCircle(cx, cy, outer_radius, mOuterPaint);
        // The sweep starts at -90 degrees, the top; progress 0.25 sweeps 90 degrees to the right,
        // and useCenter true draws a pie wedge, not an arc.
        canvas.drawArc(new RectF(cx - inner_radius, cy - inner_radius, cx + inner_radius, cy + inner_radius),
                -90f, 360 * mCurrentProgress, true, mInnerPaint);
    }

    /**
     * The value is not clamped; anything at or above 1 draws a full disc.
     */
    public void setProgress(float progress) {
        mCurrentProgress = progress;
        invalidate();
    }

}
