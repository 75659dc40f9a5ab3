// Stand-in for the zxing Android client's viewfinder overlay: a plain view that darkens the area around a centred scan frame.
package com.duowan.qrcode.zxing.android.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public final class ViewfinderView extends View {
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public ViewfinderView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		int width = getWidth();
		int height = getHeight();
		int size = Math.min(width, height) * 3 / 4;
		int left = (width - size) / 2;
		int top = (height - size) / 2;
		paint.setColor(0x60000000);
		canvas.drawRect(0, 0, width, top, paint);
		canvas.drawRect(0, top, left, top + size, paint);
		canvas.drawRect(left + size, top, width, top + size, paint);
		canvas.drawRect(0, top + size, width, height, paint);
	}

	public void drawViewfinder() {
		invalidate();
	}
}
