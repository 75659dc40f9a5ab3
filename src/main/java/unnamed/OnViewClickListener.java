/*
 * Click callback for spans that are not ClickableSpans; ClickableSpanMovementMethod fires it on a
 * tap or on Enter.
 */
package unnamed;

import android.view.View;

/**
 * 非ClickableSpan的span，在文本被点击时收到回调
 */
public interface OnViewClickListener {
	void onClick(View widget);
}
