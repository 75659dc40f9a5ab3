/*
 * Edit field that shows smiles as image spans sized at 1.2 times its text size, e.g. 36 px for 30
 * px text. Text can be replaced wholesale, a smile appended at the end, or one inserted over the
 * current selection.
 */
package com.duowan.xgame.ui.im.emoji;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.widget.EditText;

import unnamed.SmileManager;

public class EmojiEditText extends EditText {

	public EmojiEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public EmojiEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public EmojiEditText(Context context) {
		super(context);
	}

	public int getEmojiSize() {
		return (int) (1.2 * getTextSize());
	}

	public void setEmojiText(String text) {
		setText(SmileManager.replaceSmiles(text, getEmojiSize()));
	}
	
	public void addEmoji(String name) {
		append(SmileManager.createSmileSpan(name, getEmojiSize()));
	}
	
	public void insertEmoji(String name) {
		// min and max order the bounds because a backward selection has start after end; equal
		// bounds insert at the caret, otherwise the selected range is replaced.
		final int start = Math.min(getSelectionStart(), getSelectionEnd());
		final int end = Math.max(getSelectionStart(), getSelectionEnd());
		final SpannableString spannable = SmileManager.createSmileSpan(name, getEmojiSize());
		getSpantext().replace(start, end, spannable);
	}

	public SpannableStringBuilder getSpantext() {
		return (SpannableStringBuilder) super.getText();
	}
}
