/*
 * Shows a contact-application chat item: the applicant's nick, avatar and remark, with either a
 * handle control or a result text. onCreateContentView finds the views and attaches the listeners;
 * updateInternal fills them from the message's userApply data. init() reports a stat, shows a
 * progress dialog and sends a pass result to the contact service with a
 * ContactApplyHandleCallback. The static dismissProgress and handle/result getters give those
 * helper classes access to private members.
 */
package com.duowan.xgame.ui.im.chatitem;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.message.MessageDef;
import com.duowan.xgame.ui.base.dialog.GCustomProgressDialog;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import protocol.ContactApplyResult;

import unnamed.ContactApplyHandleClickListener;
import unnamed.ContactApplyContentClickListener;
import unnamed.ContactApplyHandleCallback;
import unnamed.Logger;
import unnamed.AppServiceNames;
import unnamed.StatReporter;
import unnamed.ContactOperationListener;

public class ChatItemContactApply extends ChatItemView {
    private TextView mName;
    private TextView mHandleResult;
    private TextView mHandle;
    private AsyncImageView mLogo;
    private TextView mContent;
    private GCustomProgressDialog mProgressDlg;

    // Accessors used by the listener classes.
    public static void init(ChatItemContactApply apply) {
        apply.init();
    }

    public static void dismissProgress(ChatItemContactApply apply) {
        apply.dismissProgress();
    }

    public static TextView getHandle(ChatItemContactApply apply) {
        return apply.mHandle;
    }

    public static TextView getHandleResult(ChatItemContactApply apply) {
        return apply.mHandleResult;
    }

    public ChatItemContactApply(Context context) {
        super(context);
    }

    @Override
    public void onCreateContentView() {
        mName = (TextView) findViewById(R.id.ciua_name);
        mHandleResult = (TextView) findViewById(R.id.ciua_handle_result);
        mHandle = (TextView) findViewById(R.id.ciua_handle);
        mContent = (TextView) findViewById(R.id.ciua_content);
        mLogo = (AsyncImageView) findViewById(R.id.ciua_logo);
        mHandle.setOnClickListener(new ContactApplyHandleClickListener(this));

        findViewById(R.id.cica_content_layout).setOnClickListener(new ContactApplyContentClickListener(this));
    }
    
    /**
     * Shows the progress dialog before sending the request; the message's reversion() and a fixed
     * pass result are the request arguments, and the callback receives this view.
     */
    private void init() {
        StatReporter.report("click_approve_contact_apply");
        inflateContentView();
        AppServiceNames.contact.getInterface(ContactOperationListener.class).approveContact(
                ContactApplyResult.ContactApplyPassed, 10001L, mMessage.reversion(), "", new ContactApplyHandleCallback(this));
    }

    /**
     * Despite the name, this builds the non-cancelable progress dialog on first use, reuses it
     * later, and shows it.
     */
    private void inflateContentView() {
        if (mProgressDlg == null) {
            mProgressDlg = new GCustomProgressDialog(getContext());
            mProgressDlg.setProgressText(getContext().getString(R.string.contact_apply_handling_please_wait));
            mProgressDlg.setCancelable(false);
        }

        mProgressDlg.show();
    }

    private void dismissProgress() {
        // Does nothing when the dialog was never created or is already hidden.
        if (mProgressDlg != null && mProgressDlg.isShowing()) {
            mProgressDlg.dismiss();
        }
    }

    @Override
    public void updateInternal() {
        // mMessage is the inherited message field; its userApply supplies all displayed values.
        MessageDef.UserApply apply = mMessage.localMessage.userApply;
        mName.setText(apply.userInfo.nick);
        mLogo.setImageURI(apply.userInfo.logourl);
        mContent.setText(apply.remark);

        // Only optype 1 sets visibility: opuid 0 shows the handle control, any other opuid shows
        // the result text, and INVISIBLE keeps both in the layout. Other optypes leave visibility
        // unchanged and are only logged.
        switch (apply.optype) {
            case 1:
                if (apply.opuid == 0L) {
                    mHandle.setVisibility(View.VISIBLE);
                    mHandleResult.setVisibility(View.INVISIBLE);
                } else {
                    mHandle.setVisibility(View.INVISIBLE);
                    mHandleResult.setVisibility(View.VISIBLE);
                }
                break;

            default:
                Logger.d(this, "unsupported optype in contact apply");
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.chat_item_contact_apply;
    }
}
