/*
 * Centered dialog that shows a gift code and offers to copy it. show(code) stores the code,
 * formats it into the gift_code_ string, renders it as HTML into the lazily resolved code text and
 * then opens the dialog. The copy button puts the stored code on the clipboard and closes, while
 * confirm only closes.
 */
package com.duowan.xgame.ui.gift;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

import unnamed.DensityUtil;
import unnamed.LazyView;

public class getGiftSuccessDialog extends GCenterDialog implements View.OnClickListener {
    
    /**
     * Last code passed to show; the copy action reads it, so it is null until show has run.
     */
    String mCode;
    LazyView<TextView> mCodeText;

    public getGiftSuccessDialog(Context context) {
        super(context);
        initCenterWindow();
    }
    
    private void initCenterWindow() {
        ViewGroup root = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_get_gift_success, null);
        setContentView(root);
        
        findViewById(R.id.dggs_confirm).setOnClickListener(this);
        findViewById(R.id.dggs_copy).setOnClickListener(this);
        
        mCodeText = new LazyView<TextView>(root, R.id.dggs_code);
    }
    
    public void show(String code) {
        mCode = code;
        String text = String.format(getContext().getString(R.string.gift_code_), mCode);
        mCodeText.get().setText(Html.fromHtml(text));
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dggs_confirm:
            dismiss();
            break;
        case R.id.dggs_copy:
            DensityUtil.copyToClipboard(mCode);
            dismiss();
            break;
        }
        
    }
    
}
