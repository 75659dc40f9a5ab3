/*
 * Custom-amount recharge entry: a row holding a numeric EditText whose text is both the typed
 * amount and its formatted display. Every constructor runs initView, which inflates the layout and
 * attaches focus, click, editor-action and soft-keyboard listener objects, each built with this
 * view. formatAmount turns the typed number into the display string. update selects the entry or
 * clears it. getRechargeNum reads the first run of digits back out of whatever text is shown.
 * Static helpers give outside code access to formatAmount and the EditText.
 */
package com.duowan.xgame.ui.user.view;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protocol.UserYYCoinsShopItem;

import unnamed.DensityUtil;
import unnamed.EditActionListener;
import unnamed.EditClickListener;
import unnamed.EditFocusListener;
import unnamed.KeyboardListener;
import unnamed.ScreenUtils;
import unnamed.SoftKeyboardWatcher;
import unnamed.StringUtils3;

public class RechargeEditItem extends RelativeLayout {
    private EditText mEditText;

    public static final Integer sFakeRechargeItemId = -100;

    public RechargeEditItem(Context context) {
        super(context);
        initView();
    }

    public RechargeEditItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RechargeEditItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_recharge_edit_item, this);
        mEditText = (EditText) findViewById(R.id.vrei_input);
        // setRawInputType brings up the number keyboard without the digit-only key listener that
        // setInputType would add, so formatAmount can later put a formatted string with other
        // characters back into the field.
        mEditText.setRawInputType(InputType.TYPE_CLASS_NUMBER);

        mEditText.setOnFocusChangeListener(new EditFocusListener(this));
        mEditText.setOnClickListener(new EditClickListener(this));
        mEditText.setOnEditorActionListener(new EditActionListener(this));

        SoftKeyboardWatcher softKeyboardWatcher = new SoftKeyboardWatcher(mEditText);
        KeyboardListener listener = new KeyboardListener(this);
        softKeyboardWatcher.addListener(listener);
    }

    private void formatAmount() {
        String amount = mEditText.getText().toString().trim();
        // Returns with nothing changed when the trimmed text is empty or rejected by
        // ScreenUtils.isNumeric, so only accepted text reaches Float.valueOf.
        if (StringUtils3.isEmpty(amount) || !ScreenUtils.isNumeric(amount))
            return;
        float amountFloat = Float.valueOf(amount);
        String amountStr = String.format(getContext().getString(R.string.recharge_item_format), amountFloat, amountFloat);
        // The amount fills both placeholders. Above 9999, e.g. 10000, the field may wrap and the
        // _return format is used instead; 9999 itself keeps the single-line format.
        if (amountFloat > 9999) {
            mEditText.setSingleLine(false);
            amountStr = String.format(getContext().getString(R.string.recharge_item_format_return), amountFloat, amountFloat);
        }

        mEditText.setText(amountStr);
        // The cursor goes to the end of the new text and focus is dropped, which ends the edit.
        mEditText.setSelection(amountStr.length());
        mEditText.clearFocus();
    }

    public static void formatItem(RechargeEditItem item) {
        item.formatAmount();
    }

    public void update(UserYYCoinsShopItem item, boolean selected) {
        if (selected) {
            mEditText.setSelected(true);
            mEditText.requestFocus();
        } else {
            mEditText.setSelected(false);
            mEditText.setText("");
            // The cast requires this view's Context to be a GActivity; any other Context throws
            // ClassCastException here.
            DensityUtil.hideKeyboard((GActivity) getContext());
        }
    }

    /**
     * Takes only the first digit run, so formatted text still gives a whole number: e.g. text 12.0
     * gives 12. Returns 0 when the text is empty or has no digits, and -1 when the digits overflow
     * int, e.g. 99999999999.
     */
    public int getRechargeNum() {
        String rechargeStr = mEditText.getText().toString();
        if (!StringUtils3.isEmpty(rechargeStr)) {
            Pattern pattern = Pattern.compile("\\d+");
            Matcher matcher = pattern.matcher(rechargeStr);
            if (matcher.find()) {
                try {
                    return Integer.parseInt(matcher.group());
                } catch (Exception ignored) {
                    return -1;
                }
            }
        }
        return 0;
    }

    public static EditText getEditText(RechargeEditItem item) {
        return item.mEditText;
    }
}
