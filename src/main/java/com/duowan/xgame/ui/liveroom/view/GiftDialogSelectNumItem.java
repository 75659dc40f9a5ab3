/*
 * A quantity option in the gift dialog, whose number and label come from the
 * GiftDialogSelectNumItem styleable attributes, defaulting to 1 and "".
 */
package com.duowan.xgame.ui.liveroom.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

public class GiftDialogSelectNumItem extends RelativeLayout {
	
	private String nName = "";
	private int mNum = 1;

	public GiftDialogSelectNumItem(Context context) {
		super(context);
		setupViews(null);
	}

	public GiftDialogSelectNumItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		setupViews(attrs);
	}

	public GiftDialogSelectNumItem(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		setupViews(attrs);
	}
	
	private void setupViews(AttributeSet attrs) {
		// Nothing is inflated in the layout editor preview.
		if(isInEditMode()) {
			return;
		}
		View.inflate(getContext(), R.layout.view_gift_dialog_select_num_item, this);
		TextView num = (TextView) findViewById(R.id.vgdsni_num);
		TextView name = (TextView) findViewById(R.id.vgdsni_name);
		TypedArray ta = null;
		// When created from code without attributes, the text views keep their layout defaults and
		// the fields keep 1 and "".
		if(attrs != null) {
			ta = getContext().obtainStyledAttributes(attrs, R.styleable.GiftDialogSelectNumItem);
			// Styleable index 0 holds the number and index 1 holds the label; the label is shown
			// in parentheses, for example "(label)".
			mNum = ta.getInteger(0, mNum);
			nName = ta.getString(1);
			name.setText("("+nName+")");
			num.setText("" + mNum);
			ta.recycle();
		}
	}
	
	public int getNum() {
		return mNum;
	}

	public String getName() {
		return nName;
	}
}
