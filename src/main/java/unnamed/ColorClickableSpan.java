/*
 * Link span that passes a stored data object to a listener on click. It draws in a fixed color and
 * is underlined only when that is enabled.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

/**
 * 提供有点击事件且颜色和下划线可配置的span
 */
public class ColorClickableSpan extends ClickableSpan {

	private int color;
	private Object data;
	private OnSpanClickListener listener;
	private boolean underlined;

	public ColorClickableSpan(int color, Object data, OnSpanClickListener listener) {
		this.color = color;
		this.data = data;
		this.listener = listener;
	}
	
	/**
	 * 设置标签是否包含下划线，默认是false
	 * @param underlined
	 */
	public void setUnderlineText(boolean underlined) {
		this.underlined = underlined;
	}

	@Override
	public void onClick(View widget) {
		if (null != listener) {
			listener.onClick(data);
		}
	}

	public interface OnSpanClickListener {
		public void onClick(Object data);
	}

	/**
	 * super is not called, so the default link color and underline are not applied. The text gets
	 * this color and no underline unless one was enabled.
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		ds.setColor(color);
		if (underlined) {
			ds.setUnderlineText(true);
		}
	}

}
