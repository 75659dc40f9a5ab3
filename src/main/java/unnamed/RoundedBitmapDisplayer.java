/*
 * Makes a rounded-corner copy of a bitmap sized to the view's content area and shows it.
 * roundBitmap chooses source and destination rectangles from the view size, padding and scale
 * type, and drawRounded paints through a rounded mask. With no view width, the output keeps the
 * bitmap's size, or a capped square for CENTER_CROP, and the source is kept weakly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.display.BitmapDisplayer;

import java.lang.ref.WeakReference;

/**
 * 将图片绘制为圆角矩形后显示
 */
public class RoundedBitmapDisplayer implements BitmapDisplayer {

	private float radius;
    private int minSize;
	/**
	 * Weak so the displayer does not keep the source bitmap alive; it is set whenever roundBitmap
	 * sees a view of zero width.
	 */
	private WeakReference<Bitmap> cachedBitmap;

    /**
     * 构造方法
     * @param radius 设置半径占图片最小边的比例，如0.5，1等此类
     * @param minSize CENTER_CROP且视图尚无尺寸时输出边长的上限
     */
    public RoundedBitmapDisplayer(float radius, int minSize) {
        this.radius = radius;
        this.minSize = minSize;
    }

	public Bitmap getCachedBitmap() {
		return cachedBitmap == null ? null : cachedBitmap.get();
	}

	public void clearCache() {
		if (cachedBitmap != null) {
			cachedBitmap.clear();
			cachedBitmap = null;
		}
	}

    @Override
    public Bitmap display(Bitmap bitmap, ImageView imageView, LoadedFrom loadedFrom) {
    	Bitmap round = roundBitmap(bitmap, imageView);
    	if (round != null) {
    		imageView.setImageBitmap(round);
    	}
		return round;
    }

    public Bitmap roundBitmap(Bitmap bitmap, ImageView imageView) {
    	// A null bitmap, or one with at most one byte per row, gives null, and display then leaves
    	// the view unchanged.
    	if (bitmap == null || bitmap.getRowBytes() <= 1) {
    		return null;
    	}

    	int w = imageView.getWidth();
    	int h = imageView.getHeight();
		if (w == 0) {
			cachedBitmap = new WeakReference<Bitmap>(bitmap);
		}

    	int paddingLeft = imageView.getPaddingLeft();
    	int paddingTop = imageView.getPaddingTop();
    	int paddingRight = imageView.getPaddingRight();
    	int paddingBottom = imageView.getPaddingBottom();
    	int width = w - paddingLeft - paddingRight;
    	int height = h - paddingTop - paddingBottom;

    	int bw = bitmap.getWidth();
    	int bh = bitmap.getHeight();

    	Rect src = new Rect(0, 0, bw, bh);
    	Rect dst = src;
    	if (width > 0) {
			dst = new Rect(0, 0, width, height);
		}

    	ImageView.ScaleType type = imageView.getScaleType();

    	// For example, a 200x100 bitmap crops to the centred square src (50,0,150,100); with no
    	// view size and minSize 80, dst becomes 80x80.
    	if (type == ImageView.ScaleType.CENTER_CROP) {
    		int min = Math.min(bw, bh);
    		int x = (bw - min) >> 1;
    		int y = (bh - min) >> 1;
    		if (dst == src) {
    			min = Math.min(min, minSize);
    			dst = new Rect(0, 0, min, min);
    		}
    		src = new Rect(x, y, bw - x, bh - y);
    	}
    	// radius is a fraction of the shorter side: 0.5 on an 80x80 output gives 40 pixels, a
    	// circle.
    	float length = radius * Math.min(dst.width(), dst.height());
		return drawRounded(bitmap, (int) length, src, dst, dst.width(), dst.height());
    }

    private static Bitmap drawRounded(Bitmap bitmap, int radiusPx, Rect src, Rect dst, int destWidth, int destHeight) {
    	Bitmap output = null;
    	
    	try {
    		// On OutOfMemoryError the allocation is retried once after System.gc(); any failure
    		// that remains returns null instead of throwing.
    		output = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
    	} catch (Exception e) {
    		e.printStackTrace();
    		return output;
    	} catch (OutOfMemoryError e) {
    		System.gc();
    		try {
    			output = Bitmap.createBitmap(destWidth, destHeight, Bitmap.Config.ARGB_8888);
    		} catch (Exception e2) {
        		e.printStackTrace();
        		return output;
        	} catch (OutOfMemoryError e2) {
        		return output;
        	}
    	}

        Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final RectF rectF = new RectF(dst);

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xFF000000);
        // The opaque rounded rectangle is the mask; SRC_IN then keeps the bitmap only where the
        // mask was drawn, leaving the corners transparent.
        canvas.drawRoundRect(rectF, radiusPx, radiusPx, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, src, rectF, paint);
        return output;
	}

}
