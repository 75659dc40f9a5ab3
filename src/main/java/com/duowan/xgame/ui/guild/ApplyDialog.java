/*
 * Centered dialog that collects a free-text application message. show(listener) stores the
 * listener before calling the superclass show. Confirm passes the edit box text to onApply and
 * dismisses the dialog, while cancel only dismisses it.
 */
package com.duowan.xgame.ui.guild;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

import unnamed.LazyView;

public class ApplyDialog extends GCenterDialog implements View.OnClickListener {

    OnApplyListener mListener;
    LazyView<EditText> mEditText;

    public ApplyDialog(Context context) {
        super(context);
        initCenterWindow();
    }

    private void initCenterWindow() {
        setCancelable(true);
        ViewGroup content = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_apply, null);
        setContentView(content);
        // The edit box is looked up in the inflated content through LazyView and read only when
        // confirm is pressed.
        mEditText = new LazyView<EditText>(content, R.id.apply_edit_text);

        findViewById(R.id.apply_confirm_btn).setOnClickListener(this);
        findViewById(R.id.apply_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.apply_confirm_btn: {
                String strMsg = mEditText.get().getText().toString();
                // The text is passed untrimmed, so onApply receives an empty string when nothing
                // was typed.
                mListener.onApply(strMsg);
                dismiss();
            }
            break;
            case R.id.apply_cancel: {
                dismiss();
            }
            break;
        }
    }

    public interface OnApplyListener {
        void onApply(String message);
    }

    public void show(OnApplyListener listener) {
        mListener = listener;
        // The listener is stored before the dialog appears, so it is in place for the first
        // confirm click.
        super.show();
    }

}
