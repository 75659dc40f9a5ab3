/*
 * Dialog that asks for a dynamic token answer during YY login. The constructor keeps the first
 * token and the callback data from the ETDynamicToken event. It then builds the layout, choosing
 * the input hint by token type. The dialog is bound to events only between onStart and onStop, and
 * a successful SMS refresh replaces the callback data. submitToken shows a progress dialog on the
 * owning activity and sends a DynamicTokenVerifyReq with the current callback data, the token type
 * and the typed answer.
 */
package com.duowan.xgame.ui.login;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.app.YYSdkUtils;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.dialog.GCenterDialog;
import com.bratevik.outlet.LoginEvent;
import com.bratevik.outlet.LoginRequest;

import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.EventBus.EventMessage;
import unnamed.ToastUtil;
import unnamed.TokenInputCloseListener;
import unnamed.TokenInputDismissListener;
import unnamed.TokenInputSubmitListener;

public class YYTokenInputDialog extends GCenterDialog {
    /**
     * Only the first token in the event's array is kept; the event must carry at least one token.
     */
    private LoginEvent.DynamicToken mToken;
    /**
     * Replaced by onRefreshSmsCode when a refresh succeeds, so the next submit carries the newest
     * data.
     */
    private byte[] mCallBackData;

    private EditText mInput;
    private TextView mConfirm;
    private TextView mCancel;

    private Activity mAct;

    public YYTokenInputDialog(GActivity act, LoginEvent.ETDynamicToken SspServerRes) {
        super(act);
        this.mAct = act;
        mToken = SspServerRes.tokens[0];
        mCallBackData = SspServerRes.callBack;
        initCenterWindow();
    }

    public YYTokenInputDialog(GFragmentActivity act, LoginEvent.ETDynamicToken SspServerRes) {
        super(act);
        this.mAct = act;
        mToken = SspServerRes.tokens[0];
        mCallBackData = SspServerRes.callBack;
        initCenterWindow();
    }

    private void initCenterWindow() {
        setContentView(R.layout.dialog_yy_login_token_input);

        mConfirm = (TextView) findViewById(R.id.dylti_right_btn);
        mCancel = (TextView) findViewById(R.id.dylti_left_btn);
        mInput = (EditText) findViewById(R.id.dylti_input);

        // Type 2 gets the mobile-code hint, 8 the SMS-code hint and 4 the hw-code hint; any other
        // type leaves the hint unset.
        switch (mToken.tokenType) {
        case 2:
            mInput.setHint(R.string.yy_login_input_mobile_code);
            break;
        case 8:
            mInput.setHint(R.string.yy_login_input_sms_code);
            break;
        case 4:
            mInput.setHint(R.string.yy_login_input_hw_code);
            break;
        }

        mConfirm.setOnClickListener(new TokenInputSubmitListener(this));
        mCancel.setOnClickListener(new TokenInputCloseListener(this));
        setOnDismissListener(new TokenInputDismissListener(this));
    }
    
    /**
     * Bound to events while shown, so an SMS code refresh reaches onRefreshSmsCode.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBinder.bind(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unbinding when the dialog stops means a refresh event that arrives while it is hidden
        // does not update the callback data.
        EventBinder.unbind(this);
    }

    @FwEventAnnotation(event = "E_YY_Refresh_Sms_Code")
    public void onRefreshSmsCode(EventMessage message) {
        LoginEvent.ETSmsCodeRes etSmsCodeRes = message.firstArg(LoginEvent.ETSmsCodeRes.class);
        // A rescode of 0 replaces the callback data and shows the success toast. Any other code
        // keeps the old data and shows the server's description, decoded with the default charset.
        if(etSmsCodeRes.rescode == 0) {
            mCallBackData = etSmsCodeRes.context;
            ToastUtil.showStringResource(R.string.yy_login_refresh_sms_code_suc);
        } else {
            ToastUtil.showToast(new String(etSmsCodeRes.description));
        }
    }

    private void submitToken() {
        String answer = mInput.getText().toString();
        // An empty answer shows a toast and sends nothing.
        if (TextUtils.isEmpty(answer)) {
            ToastUtil.showStringResource(R.string.please_input_yy_code);
        } else {
            DensityUtil.hideSoftInput(mAct);
            // Only GActivity and GFragmentActivity owners get a progress dialog; the request is
            // sent either way.
            if (mAct instanceof GActivity) {
                ((GActivity) mAct).getDialogManager().showProgressDialog(mAct.getString(R.string.login_ing_tips), false);
            } else if (mAct instanceof GFragmentActivity) {
                ((GFragmentActivity) mAct).getDialogManager().showProgressDialog(mAct.getString(R.string.login_ing_tips), false);
            }

            /* 发送请求 */
            LoginRequest.DynamicTokenVerifyReq dynamicTokenVerifyReq = new LoginRequest.DynamicTokenVerifyReq();
            // Sends the latest callback data, which a successful SMS refresh may have changed
            // since construction.
            dynamicTokenVerifyReq.callBackData = mCallBackData;
            dynamicTokenVerifyReq.tokenType = mToken.tokenType;
            dynamicTokenVerifyReq.answer = answer.getBytes();
            YYSdkUtils.sInstance.getLogin().sendRequest(dynamicTokenVerifyReq);
        }
    }

    public static void submitToken(YYTokenInputDialog dialog) {
        dialog.submitToken();
    }

    public static void setAct(YYTokenInputDialog dialog, Activity act) {
        dialog.mAct = act;
    }
}
