/*
 * Centered dialog that edits the contribution value of one guild gift. show binds the record found
 * for the group and gift ids, and that record's contrib handler prefills the text field. Confirm
 * parses the field and sends the new number to the gift service, with a callback object that holds
 * this dialog. The binder is released when a dismiss listener is set and show recreates it, so
 * show must be called for every display.
 */
package com.duowan.xgame.ui.gift;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;

import unnamed.GiftManageDialogRequestCallback;
import unnamed.AppServiceNames;
import unnamed.GroupGiftRecord;
import unnamed.KvoBinder;
import unnamed.KvoEvent.KvoChange;
import unnamed.LazyView;
import unnamed.PresentApi;
import unnamed.StringUtils3;
import unnamed.ToastUtils;

public class GiftManageDialog extends GCenterDialog implements View.OnClickListener {
    long mGiftId, mGid;
    KvoBinder mBinder = new KvoBinder(this);
    LazyView<EditText> mEditText;
    LazyView<TextView> mCancel;
    LazyView<TextView> mConfirm;


    public GiftManageDialog(Context context) {
        super(context);
        // The context must be an Activity, because the owner is later cast to GActivity to show
        // the waiting dialog.
        setOwnerActivity((Activity) context);
        initCenterWindow();
    }

    private void initCenterWindow() {
        ViewGroup popupView = (ViewGroup) LayoutInflater.from(getContext()).inflate(R.layout.dialog_gift_manage, null);
        setContentView(popupView);
        mEditText = new LazyView<EditText>(popupView, R.id.dgm_edit_text);
        mCancel = new LazyView<TextView>(popupView, R.id.dgm_cancel);
        mConfirm = new LazyView<TextView>(popupView, R.id.dgm_confirm);
        mCancel.setOnClickListener(this);
        mConfirm.setOnClickListener(this);
    }

    public void show(long gid, long giftId) {
        mGid = gid;
        mGiftId = giftId;
        // Recreates the binder released by setOnDismissListener, so a dialog shown again still
        // receives contrib changes.
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        mBinder.bind("gift", GroupGiftRecord.find(gid, giftId));
        super.show();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.dgm_cancel: {
            this.dismiss();
            break;
        }
        case R.id.dgm_confirm: {
            // The input is trimmed first: "  30 " becomes 30, and a field of only spaces counts as
            // empty and shows the empty-value toast.
            String value = mEditText.get().getText().toString().trim();
            if (StringUtils3.isEmpty(value)) {
                ToastUtils.showStringResource(R.string.no_empty);
                return;
            }
            int n;
            try {
                n = Integer.valueOf(value).intValue();
            } catch (NumberFormatException e) {
                return;
            }
            ((GActivity) getOwnerActivity()).getDialogManager().show(getContext().getString(R.string.requesting), false);
            AppServiceNames.gift.getService(PresentApi.class).modifyGroupPresent(mGid, mGiftId, n,
                    new GiftManageDialogRequestCallback(this));
            break;
        }
        }
    }

    @Override
    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        // Setting a dismiss listener also releases the KVO binding. mBinder is null afterwards,
        // and show() creates a new one before binding.
        super.setOnDismissListener(listener);
        if (mBinder != null) {
            mBinder.unbind();
            mBinder = null;
        }
    }

    @KvoAnnotation(a = "contrib", c = GroupGiftRecord.class, e = 1)
    public void onContrib(KvoChange change) {
        // Prefills the field with the current contribution and moves the cursor to its end, so the
        // user can edit from there.
        mEditText.get().setText(change.get(Integer.class) + "");
        mEditText.get().setSelection(mEditText.get().getText().length());
    }
}
