/*
 * Lets a user bind a mobile phone in two steps: request a verify code for the typed number, then
 * submit the typed code. sendVerifyCode checks the number format and the network, starts a
 * 60-second countdown, shows a progress dialog and asks LoginController to send the code.
 * submitBinding checks the code and the network, then asks LoginController to bind using the code
 * and mToken. Clicks and network results are handled by separate listener and callback objects
 * built with this activity. The public static methods at the end wrap the private methods and
 * fields so those objects can reach them.
 */
package com.duowan.xgame.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import com.duowan.fw.util.JNetworkUtil;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;

import unnamed.AppContext;
import unnamed.BindMobileClickListener;
import unnamed.BindMobileCodeClickListener;
import unnamed.BindMobileNetCallback;
import unnamed.BindMobileResponseListener;
import unnamed.DensityUtil;
import unnamed.ErrorHandler;
import unnamed.LoginController;
import unnamed.TaskDispatcher;
import unnamed.TaskModel;
import unnamed.ToastUtil;
import unnamed.VerifyCodeCountdownTask;

public class BindMobilePhoneActivity extends GActivity {
    private EditText mPhoneNumInput;
    private EditText mVerifyCodeInput;
    private TextView mGetVerifyCodeBtn;
    /**
     * Set true just before a countdown starts and again in onDestroy; it can also be read and
     * changed through getCanCountTime and setCanCountTime.
     */
    private boolean mCanCountTime;
    /**
     * True from onCreate until onDestroy; other code reads it through the static isActivityLive.
     */
    private boolean mIsActivityLive;
    /**
     * Stays null until setToken is called, and submitBinding sends whatever value it holds at that
     * moment.
     */
    private String mToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the views are built, so the flag is already true when any listener can fire.
        mIsActivityLive = true;
        initViews();
    }

    private void initViews() {
        bindViews();
        bindListeners();
    }

    private void bindViews() {
        // The layout must be inflated before the findViewById calls; if it were not, every lookup
        // would return null.
        setContentView(R.layout.activity_bind_mobile_phone);
        mPhoneNumInput = (EditText) findViewById(R.id.abmp_phone_num);
        mVerifyCodeInput = (EditText) findViewById(R.id.abmp_verifycode);
        mGetVerifyCodeBtn = (TextView) findViewById(R.id.abmp_get_verifycode);
    }

    private void bindListeners() {
        // The get-code button gets BindMobileClickListener, and the title bar's right text button
        // gets BindMobileCodeClickListener.
        mGetVerifyCodeBtn.setOnClickListener(new BindMobileClickListener(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new BindMobileCodeClickListener(this));
    }

    private void sendVerifyCode() {
        // The phone number is not trimmed, unlike the verify code, so leading or trailing spaces
        // reach the regex check.
        final String phoneNum = mPhoneNumInput.getText().toString();
        if (!checkPhoneNum(phoneNum)) {
            return;
        }

        // The format is checked before the network, so a malformed number shows its error even
        // when offline.
        if(!JNetworkUtil.isNetworkAvailable()){
            ToastUtil.showStringResource(R.string.exception_net_problem);
            return;
        }

        // The countdown starts before the request is sent, so the button begins counting even if
        // the request later fails.
        mCanCountTime = true;
        startCountdown(60);
        getDialogManager().showProgressDialog(getString(R.string.bind_mobile_phone_is_getting_verifycode), false);
        AppContext.login.get(LoginController.class).sendVerifyCode(phoneNum, true, new BindMobileNetCallback(this));
    }

    private void startCountdown(int second) {
        // Posts one task to dispatcher queue 1 with a 1000 ms delay, passing the number of seconds
        // left, for example 60 on the first call.
        TaskDispatcher.getInstance().postDelayed(1, new VerifyCodeCountdownTask(this, second), 1000);
    }

    private void submitBinding() {
        String verifyCode = mVerifyCodeInput.getText().toString().trim();
        if (!checkVerifyCode(verifyCode)) {
            return;
        }
        if(!JNetworkUtil.isNetworkAvailable()){
            ToastUtil.showStringResource(R.string.exception_net_problem);
            return;
        }

        // The soft keyboard is hidden before the progress dialog appears.
        DensityUtil.hideSoftInput(this);
        getDialogManager().showProgressDialog(getString(R.string.bind_mobile_phone_is_binding), false);
        AppContext.login.get(LoginController.class).bindMobilePhone(mToken, verifyCode, new BindMobileResponseListener(this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mIsActivityLive = false;
        // Set after super.onDestroy, alongside clearing mIsActivityLive.
        mCanCountTime = true;
    }

    /**
     * An empty code shows the "can not be null" toast, a code that does not match VERIFYCODE_REGEX
     * shows the invalid-code toast, and any other code passes.
     */
    private boolean checkVerifyCode(final String verifyCode) {
        if (TextUtils.isEmpty(verifyCode)) {
            ToastUtil.showStringResource(R.string.login_verifycode_can_not_null);
            return false;
        }

        if (!TaskModel.VERIFYCODE_REGEX.matcher(verifyCode).matches()) {
            ToastUtil.showStringResource(R.string.invalid_verifycode);
            return false;
        }
        return true;
    }

    private boolean checkPhoneNum(final String phoneNum) {
        if (TextUtils.isEmpty(phoneNum)) {
            ToastUtil.showStringResource(R.string.login_phone_num_can_not_null);
            return false;
        }
        
        if (!TaskModel.PHONE_NUM_REGEX.matcher(phoneNum).matches()) {
            // A number that fails PHONE_NUM_REGEX goes to ErrorHandler with code 65 instead of a
            // string toast.
            ErrorHandler.handleError(this, null, 65, null);
            return false;
        }

        return true;
    }

    /**
     * The static wrappers let code outside the class call the private steps on a given activity
     * instance.
     */
    public static void sendVerifyCode(BindMobilePhoneActivity activity) {
        activity.sendVerifyCode();
    }

    public static void submitBinding(BindMobilePhoneActivity activity) {
        activity.submitBinding();
    }

    public static void startCountdown(BindMobilePhoneActivity activity, int second) {
        activity.startCountdown(second);
    }

    public static boolean isActivityLive(BindMobilePhoneActivity activity) {
        return activity.mIsActivityLive;
    }

    public static boolean getCanCountTime(BindMobilePhoneActivity activity) {
        return activity.mCanCountTime;
    }

    public static void setCanCountTime(BindMobilePhoneActivity activity, boolean canCountTime) {
        activity.mCanCountTime = canCountTime;
    }

    public static TextView getVerifyCodeBtn(BindMobilePhoneActivity activity) {
        return activity.mGetVerifyCodeBtn;
    }

    public static void setToken(BindMobilePhoneActivity activity, String token) {
        activity.mToken = token;
    }
}
