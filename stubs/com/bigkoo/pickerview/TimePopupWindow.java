// Stand-in for the Android-PickerView library's time picker popup: number pickers for the date (and the time, for the types with hours); OK hands the picked Date to the listener.
package com.bigkoo.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.PopupWindow;

import java.util.Calendar;
import java.util.Date;

public class TimePopupWindow extends PopupWindow implements View.OnClickListener, NumberPicker.OnValueChangeListener {

	public enum Type {
		ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN
	}

	public interface OnTimeSelectListener {
		void onTimeSelect(Date date);
	}

	private final NumberPicker year;
	private final NumberPicker month;
	private final NumberPicker day;
	private final NumberPicker hour;
	private final NumberPicker minute;
	private final Button ok;
	private OnTimeSelectListener listener;

	public TimePopupWindow(Context context, Type type) {
		super(context);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);

		LinearLayout bar = new LinearLayout(context);
		bar.setGravity(Gravity.END);
		Button cancel = new Button(context);
		cancel.setText(android.R.string.cancel);
		cancel.setOnClickListener(this);
		ok = new Button(context);
		ok.setText(android.R.string.ok);
		ok.setOnClickListener(this);
		bar.addView(cancel);
		bar.addView(ok);
		root.addView(bar);

		LinearLayout row = new LinearLayout(context);
		row.setGravity(Gravity.CENTER_HORIZONTAL);
		boolean date = type != Type.HOURS_MINS;
		boolean time = type != Type.YEAR_MONTH_DAY;
		year = picker(context, row, 1900, 2100, date && type != Type.MONTH_DAY_HOUR_MIN);
		month = picker(context, row, 1, 12, date);
		day = picker(context, row, 1, 31, date);
		hour = picker(context, row, 0, 23, time);
		minute = picker(context, row, 0, 59, time);
		year.setOnValueChangedListener(this);
		month.setOnValueChangedListener(this);
		root.addView(row);

		setContentView(root);
		setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
		setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		setBackgroundDrawable(new ColorDrawable(Color.WHITE));
		setFocusable(true);
		setOutsideTouchable(true);
	}

	/**
	 * Each column is a platform NumberPicker, unlike the library, which draws iOS-style wheel
	 * views. A column the type leaves out is still built and only hidden. showAtLocation still
	 * sets it from the given date, and OK still reads it into the Date it hands on, so HOURS_MINS
	 * keeps that date's year, month and day.
	 */
	private static NumberPicker picker(Context context, LinearLayout row, int min, int max, boolean shown) {
		NumberPicker picker = new NumberPicker(context);
		picker.setMinValue(min);
		picker.setMaxValue(max);
		picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		picker.setVisibility(shown ? View.VISIBLE : View.GONE);
		row.addView(picker);
		return picker;
	}

	public void setRange(int startYear, int endYear) {
		year.setMinValue(startYear);
		year.setMaxValue(endYear);
	}

	public void setOnTimeSelectListener(OnTimeSelectListener listener) {
		this.listener = listener;
	}

	public void showAtLocation(View parent, int gravity, int x, int y, Date date) {
		Calendar c = Calendar.getInstance();
		if (date != null) {
			c.setTime(date);
		}
		year.setValue(c.get(Calendar.YEAR));
		month.setValue(c.get(Calendar.MONTH) + 1);
		updateDays();
		day.setValue(c.get(Calendar.DAY_OF_MONTH));
		hour.setValue(c.get(Calendar.HOUR_OF_DAY));
		minute.setValue(c.get(Calendar.MINUTE));
		super.showAtLocation(parent, gravity, x, y);
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		updateDays();
	}

	private void updateDays() {
		Calendar c = Calendar.getInstance();
		c.clear();
		c.set(year.getValue(), month.getValue() - 1, 1);
		day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
	}

	@Override
	public void onClick(View v) {
		if (v == ok && listener != null) {
			Calendar c = Calendar.getInstance();
			c.clear();
			c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
			listener.onTimeSelect(c.getTime());
		}
		dismiss();
	}
}
