/*
 * Turns key and touch input on a text view into link navigation and clicks, and falls back to
 * scrolling otherwise. onTouchEvent maps a touch to a text offset, selects the span there on press
 * and fires it on release. For arrow keys, handleArrowMove moves the selection between the visible
 * links. A static marker set by onTakeFocus tells handleArrowMove that focus arrived from behind.
 * Touch handling casts the widget to SpannableTextView.
 */
package unnamed;

import android.text.Layout;
import android.text.NoCopySpan;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.ui.base.view.SpannableTextView;

/**
 * Movement method that dispatches clicks to ClickableSpans and
 * OnViewClickListener spans inside a SpannableTextView.
 */
public class ClickableSpanMovementMethod extends ScrollingMovementMethod {

	private static ClickableSpanMovementMethod instance;

	@Override
	public boolean onKeyDown(TextView widget, Spannable buffer, int keyCode, KeyEvent event) {

		// Repeated key events skip the click attempt. When handleArrowMove does not return true,
		// the case falls through, so the key also reaches the scrolling handler.
		switch (keyCode) {
		case KeyEvent.KEYCODE_DPAD_CENTER:
		case KeyEvent.KEYCODE_ENTER:
			if (event.getRepeatCount() == 0 && handleArrowMove(1, widget, buffer)) {
				return true;
			}
		default:
			return super.onKeyDown(widget, buffer, keyCode, event);
		}
	}

	@Override
	protected boolean up(TextView widget, Spannable buffer) {
		// Up and left use code 2, and down and right use code 3. The key scrolls as usual only
		// when handleArrowMove sets no new link selection.
		return handleArrowMove(2, widget, buffer) ? true : super.up(widget,
				buffer);
	}

	@Override
	protected boolean down(TextView widget, Spannable buffer) {
		return handleArrowMove(3, widget, buffer) ? true : super.down(widget,
				buffer);
	}

	@Override
	protected boolean left(TextView widget, Spannable buffer) {
		return handleArrowMove(2, widget, buffer) ? true : super.left(widget,
				buffer);
	}

	@Override
	protected boolean right(TextView widget, Spannable buffer) {
		return handleArrowMove(3, widget, buffer) ? true : super.right(widget,
				buffer);
	}

	/**
	 * Code 1 clicks the span under the selection, code 2 selects the previous visible link and
	 * code 3 the next one. It returns true only when code 2 or 3 sets a selection.
	 */
	private boolean handleArrowMove(int what, TextView widget,
			Spannable buffer) {
		Layout layout = widget.getLayout();
		// Candidates are the ClickableSpans on the lines visible from scrollY down to scrollY plus
		// the height minus the vertical padding. For example, scroll 300, height 500 and padding
		// 20 give pixels 300 to 780.
		int padding = widget.getTotalPaddingTop()
				+ widget.getTotalPaddingBottom();
		int top = widget.getScrollY();
		int bottom = top + widget.getHeight() - padding;
		int topLine = layout.getLineForVertical(top);
		int bottomLine = layout.getLineForVertical(bottom);
		int topLineStart = layout.getLineStart(topLine);
		int bottomLineEnd = layout.getLineEnd(bottomLine);
		ClickableSpan[] spans = buffer.getSpans(topLineStart, bottomLineEnd,
				ClickableSpan.class);

		int selectionStart = Selection.getSelectionStart(buffer);
		int selectionEnd = Selection.getSelectionEnd(buffer);
		int startOffset = Math.min(selectionStart, selectionEnd);
		int endOffset = Math.max(selectionStart, selectionEnd);

		// No selection plus the backward-focus marker counts as a caret at the end of the text.
		if (startOffset < 0 && buffer.getSpanStart(spanMarker) >= 0) {
			startOffset = endOffset = buffer.length();
		}

		// A selection below the visible lines collapses to MAX_VALUE, and one above them collapses
		// to -1. Start then equals end, so codes 2 and 3 consider every visible link.
		if (startOffset > bottomLineEnd) {
			endOffset = startOffset = Integer.MAX_VALUE;
		}

		if (endOffset < topLineStart) {
			endOffset = startOffset = -1;
		}

		switch (what) {
		case 1:
			// A click needs a non-empty selection. A lone ClickableSpan in it is clicked;
			// otherwise a lone OnViewClickListener span is clicked. Any other counts click
			// nothing.
			if (startOffset != endOffset) {
				ClickableSpan[] enterSpans = buffer.getSpans(startOffset,
						endOffset, ClickableSpan.class);
				OnViewClickListener[] enterSpansLis = buffer.getSpans(
						startOffset, endOffset, OnViewClickListener.class);

				if (enterSpans.length == 1) {
					enterSpans[0].onClick(widget);
				} else if (enterSpansLis.length == 1) {
					enterSpansLis[0].onClick(widget);
				}
			}
			break;

		case 2:
			// Find the last link before endOffset.
			int a = -1; // end of last span
			int b = -1; // start of last span
			// Example: with spans [2,6) and [10,15) and [10,15) selected, only end 6 is below 15,
			// so the selection becomes (6, 2).
			for (int i = 0; i < spans.length; i++) {
				int end = buffer.getSpanEnd(spans[i]);
				if (end < endOffset || startOffset == endOffset) {
					if (end > a) {
						b = buffer.getSpanStart(spans[i]);
						a = end;
					}
				}
			}
			if (b >= 0) {
				Selection.setSelection(buffer, a, b);
				return true;
			}
			break;
		case 3:
			// Find the first link after startOffset.
			a = Integer.MAX_VALUE; // start of next span
			b = Integer.MAX_VALUE; // end of next span
			// Mirror of code 2: the smallest start after the selection start wins. For example,
			// [10,15) is chosen after [2,6).
			for (int i = 0; i < spans.length; i++) {
				int start = buffer.getSpanStart(spans[i]);
				if (start > startOffset || startOffset == endOffset) {
					if (start < a) {
						a = start;
						b = buffer.getSpanEnd(spans[i]);
					}
				}
			}
			if (b < Integer.MAX_VALUE) {
				Selection.setSelection(buffer, a, b);
				return true;
			}
			break;
		}
		return false;
	}

	@Override
	public boolean onKeyUp(TextView widget, Spannable buffer, int keyCode,
			KeyEvent event) {

		return false;
	}

	@Override
	public boolean onTouchEvent(TextView widget, Spannable buffer,
			MotionEvent event) {
		int action = event.getAction();

		if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_DOWN) {  
			int x = (int) event.getX();  
			int y = (int) event.getY();  

			x -= widget.getTotalPaddingLeft();  
			y -= widget.getTotalPaddingTop();  

			x += widget.getScrollX();  
			y += widget.getScrollY();  

			Layout layout = widget.getLayout();  
			int line = layout.getLineForVertical(y);  
			int off = layout.getOffsetForHorizontal(line, x);

			// A ClickableSpan at the offset wins over an OnViewClickListener span, and only the
			// first entry of each array is used.
			ClickableSpan[] link = buffer.getSpans(off, off,  
					ClickableSpan.class);
			OnViewClickListener[] link2 = buffer.getSpans(off, off,  
					OnViewClickListener.class); 

			if (link.length != 0) {  
				// On release the span fires unless the view already performed a long click, and
				// the flag is reset either way. Returning true skips the setCanReceiveClick(true)
				// below.
				if (action == MotionEvent.ACTION_UP) {  
					SpannableTextView stv = ((SpannableTextView)widget);
					if (!stv.hasPerformLongClick()) {
						link[0].onClick(widget);  
						stv.setCanReceiveClick(false);
					}
					stv.resetLongClickFlag();
				} else {  
					Selection.setSelection(buffer,  
							buffer.getSpanStart(link[0]),  
							buffer.getSpanEnd(link[0]));
				}  
				return true;  
			} else if (link2.length != 0) {
				if (action == MotionEvent.ACTION_UP) {  
					SpannableTextView stv = ((SpannableTextView)widget);
					if (!stv.hasPerformLongClick()) {
						link2[0].onClick(widget);  
						stv.setCanReceiveClick(false);
					}
					stv.resetLongClickFlag();
				} else {  
					Selection.setSelection(buffer,  
							buffer.getSpanStart(link2[0]),  
							buffer.getSpanEnd(link2[0]));
				}  
				return true;  
			} else {  
				Selection.removeSelection(buffer);  
			}
		}  
		// Moves, cancels and taps that hit no span end up here. Clicks are re-enabled in every
		// case, but the long-click flag is reset only on release.
		if (action == MotionEvent.ACTION_UP)
			((SpannableTextView)widget).resetLongClickFlag();
		((SpannableTextView)widget).setCanReceiveClick(true);
		return super.onTouchEvent(widget, buffer, event);
	}  

	@Override
	public void initialize(TextView widget, Spannable text) {
		Selection.removeSelection(text);
		text.removeSpan(spanMarker);
	}

	@Override
	public void onTakeFocus(TextView view, Spannable text, int dir) {
		Selection.removeSelection(text);
		// Only the marker's presence is read, and only by handleArrowMove.
		if ((dir & View.FOCUS_BACKWARD) != 0) {
			text.setSpan(spanMarker, 0, 0, Spannable.SPAN_POINT_POINT);  
		} else {  
			text.removeSpan(spanMarker);  
		}
	}

	/**
	 * Created on first call and then shared; it keeps no per-widget state in fields.
	 */
	public static MovementMethod getInstance() {
		if (instance == null)
			instance = new ClickableSpanMovementMethod();

		return instance;
	}

	private static Object spanMarker = new NoCopySpan.Concrete();

}
