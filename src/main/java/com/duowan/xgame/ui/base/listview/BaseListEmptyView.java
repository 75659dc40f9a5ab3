/*
 * A transparent placeholder for empty lists. It inflates view_base_list_empty into itself, keeps
 * its text and image views, and sets the text from the first attribute of the BaseListEmptyView
 * styleable. Setters change the text, text colour and image afterwards.
 */
package com.duowan.xgame.ui.base.listview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.xgame.R;

public class BaseListEmptyView extends RelativeLayout {
	private TextView mEmptyText;
	private ImageView mEmptyImage;

	public BaseListEmptyView(Context context) {
		super(context);

		// With null attrs no attribute value is found, so the text starts as null and the view
		// shows nothing until setEmptyText runs.
		applyAttributes(null);
	}

	public BaseListEmptyView(Context context, AttributeSet attrs) {
		super(context, attrs);

		applyAttributes(attrs);
	}

	public BaseListEmptyView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);

		applyAttributes(attrs);
	}

	private void applyAttributes(AttributeSet attrs) {
		// The child views must exist before the text is applied, so inflation comes first.
		initViews();

		TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.BaseListEmptyView);
		String txt = a.getString(0);
		// The string is read before recycle because a recycled TypedArray must not be used.
		a.recycle();

		mEmptyText.setText(txt);
	}

	private void initViews() {
		// Inflating with this view as root attaches the layout's children here, which lets
		// findViewById below locate them.
		LayoutInflater.from(getContext()).inflate(R.layout.view_base_list_empty, this);
		setBackgroundColor(Color.TRANSPARENT);

		mEmptyText = (TextView) findViewById(R.id.vgle_text);
		mEmptyImage = (ImageView) findViewById(R.id.vgle_image);
	}

	public void setEmptyText(String text) {
		mEmptyText.setText(text);
	}

	/**
	 * Takes a string resource id rather than literal text.
	 */
	public void setEmptyText(int resid) {
		mEmptyText.setText(resid);
	}

	public TextView getEmptyTextView() {
		return mEmptyText;
	}

	public ImageView getEmptyImage() {
		return mEmptyImage;
	}

	public void setEmptyImage(int resid) {
		mEmptyImage.setImageResource(resid);
	}

	public void setEmptyTextColor(int color) {
		mEmptyText.setTextColor(color);
	}
}
