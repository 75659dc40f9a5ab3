/*
 * Image span that draws its drawable bottom-aligned to the line, raised by a set offset. The
 * drawable is cached through a weak reference.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import java.lang.ref.WeakReference;

/**
 * 绘制时按offset向上偏移的ImageSpan
 */
public class OffsetImageSpan extends ImageSpan {

	private int offset;
	private WeakReference<Drawable> drawableRef;

	public OffsetImageSpan(Context context, Bitmap bitmap) {
		super(context, bitmap);
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
			float x, int top, int y, int bottom, Paint paint) {
		Drawable b = getCachedDrawable();
		
		canvas.save();
		// Example: bottom 100, drawable bounds bottom 40 and offset 5 give transY 55, so the image
		// ends 5 px above the line bottom. save and restore keep the translation local to this
		// draw.
		float transY = bottom - b.getBounds().bottom - offset;
		canvas.translate(x, transY);  
		b.draw(canvas);  
		canvas.restore();
		
	}

	private Drawable getCachedDrawable() {  
		WeakReference<Drawable> wr = drawableRef;  
		Drawable d = null;  

		if (wr != null)  
			d = wr.get();

		if (d == null) {  
			d = getDrawable();  
			drawableRef = new WeakReference<Drawable>(d);  
		}  

		return d;  
	}  

}
