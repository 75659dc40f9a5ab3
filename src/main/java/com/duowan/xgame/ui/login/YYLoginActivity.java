/*
 * Screen for logging in with a YY user name and password. submitLogin checks the network, offers
 * the user name to ServerSwitcher, and validates both fields. It then shows a progress dialog,
 * logs out through LoginController and, 2000 ms later, posts a task holding the credentials;
 * loginYY arms a 60-second timeout and starts the YY login. Login events share the timeout
 * runnable and the progress dialog. A success closes the screen, while picture-code and
 * dynamic-token challenges open lazily created dialogs. mIsFinish keeps those dialogs from being
 * shown once the screen is finishing. On destroy, if no uid is set, an anonymous login is started.
 */
package com.duowan.xgame.ui.login;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.util.JNetworkUtil;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;
import com.bratevik.outlet.LoginEvent;

import unnamed.AppContext;
import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.EventBus.EventMessage;
import unnamed.LoginController;
import unnamed.ServerSwitcher;
import unnamed.TaskDispatcher;
import unnamed.ToastUtil;
import unnamed.UserInfo2;
import unnamed.YYLoginAccountTask;
import unnamed.YYLoginSubmitListener;
import unnamed.YYLoginTextWatcher;
import unnamed.YYLoginTextWatcherAlt;
import unnamed.YYLoginTimeoutTask;

public class YYLoginActivity extends GActivity{
    /**
     * One shared instance is needed so that removeCallbacks in cancelLoginTimeout can match the
     * posted runnable.
     */
    private Runnable mLoginTimeoutRunnable = new YYLoginTimeoutTask(this);
   
    private EditText mUserNameInput;
    private EditText mPwdInput;

    /**
     * Set true in both finish and onDestroy; the challenge handlers check it before showing a
     * dialog.
     */
    private boolean mIsFinish ;
    
    /**
     * Built from the first dynamic-token event and then reused, so later token events show the
     * same dialog without new token data.
     */
    private YYTokenInputDialog mTokenInputDialog;
    /**
     * Built from the first picture-code event and then reused; the dialog binds its own handler to
     * take in later pictures.
     */
    private YYLoginPicCodeDialog mPicCodeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 
        mIsFinish = false;
        init();
    }

    private void init() {
        bindViews();
        // Events are bound after the views exist, so a handler that touches an input never sees
        // null fields.
        EventBinder.bind(this);
    }

    private void bindViews() {
        setContentView(R.layout.activity_yylogin);
        mUserNameInput = (EditText) findViewById(R.id.alwy_username);
        mPwdInput = (EditText) findViewById(R.id.alwy_password);
       
        bindListeners();
    }

    private void bindListeners() {
        View rightTextBtn = getTitleBar().getRightTextBtn();
        rightTextBtn.setOnClickListener(new YYLoginSubmitListener(this));
        
        // Both inputs get text watchers.
        mUserNameInput.addTextChangedListener(new YYLoginTextWatcher(this));
        mPwdInput.addTextChangedListener(new YYLoginTextWatcherAlt(this));
    }

    private void submitLogin() {
        if (!JNetworkUtil.isNetworkAvailable()) {
            ToastUtil.showStringResource(R.string.exception_net_problem);
            return;
        }

        // The user name is trimmed, but the password read below is not, so spaces inside a
        // password are kept.
        final String userName = mUserNameInput.getText().toString().trim();

        // If ServerSwitcher handles the typed user name, login stops here before any validation.
        if (ServerSwitcher.getInstance().handleSwitchCommand(userName, YYLoginActivity.this, null)) {
            return;
        }

        final String pwd = mPwdInput.getText().toString();
        // The user name is checked first; when it is empty, only its toast is shown and the
        // password is not checked.
        if (!checkUserName(userName) || !checkPassword(pwd)) {
            return;
        }

        if (ServerSwitcher.getInstance().handleSwitchCommand(userName, YYLoginActivity.this, null)) {
            return;
        }

        // The keyboard is hidden and the progress dialog shown before logout; the credentials are
        // passed to the task that runs after a 2000 ms delay.
        DensityUtil.hideSoftInput(YYLoginActivity.this);
        getDialogManager().showProgressDialog(getString(R.string.login_ing_tips), false);

        AppContext.login.get(LoginController.class).logout();
        TaskDispatcher.getInstance().postDelayed(1, new YYLoginAccountTask(this, userName, pwd), 2000);
    }

    private void loginYY(final String userName, final String pwd) {
        // The timeout is armed before the login call, so a result that arrives at once can still
        // cancel it.
        scheduleLoginTimeout();
        UserInfo2.loginWithYY(userName, pwd);
    }
    
    @Override
    public void finish() {
        // The flag is set before the dialogs are dismissed, so an event handler that runs
        // afterwards will not show them again.
        mIsFinish = true;

        if(mPicCodeDialog != null && mPicCodeDialog.isShowing()) {
            mPicCodeDialog.dismiss();
        }
        if (mTokenInputDialog != null && mTokenInputDialog.isShowing()) {
            mTokenInputDialog.dismiss();
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        mIsFinish = true;
        super.onDestroy();

        // The timeout is cancelled and events unbound here. If the uid is still 0, for example
        // after leaving without logging in, an anonymous login starts.
        cancelLoginTimeout();
        EventBinder.unbind(this);
        if (UserInfo2.getUid() == 0L) {
            UserInfo2.loginAnonymously();
        } 
    }

    private void scheduleLoginTimeout() {
        // 60 * 1000 = 60000 ms.
        TaskDispatcher.getInstance().postDelayed(1, mLoginTimeoutRunnable, 60 * 1000);
    }

    private void cancelLoginTimeout() {
        TaskDispatcher.getInstance().removeCallbacks(1, mLoginTimeoutRunnable, null);
    }

    @FwEventAnnotation(event = "E_LoginSuccessful", thread = 1)
    public void onLoginSuccess(EventMessage message) {
        // An anonymous success is ignored, so the progress dialog and the timeout stay until a
        // real login result arrives.
        if (UserInfo2.isAnonymous() ) {
            return;
        }

        cancelLoginTimeout();
        // dismissDialog is used here, where the other handlers call dismissProgressDialog.
        getDialogManager().dismissDialog();
        this.finish();
        // The transition is set right after finish, so it applies to this screen's exit.
        overridePendingTransition(R.anim.right_in, R.anim.left_out);
    }

    @FwEventAnnotation(event = "E_LoginFailed")
    public void onLoginFailed(EventMessage message) {

        // A failure while anonymous is ignored, leaving both the timeout and the progress dialog
        // in place.
        if (UserInfo2.isAnonymous()) {
            return;
        }
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
    }

    @FwEventAnnotation(event = "E_YY_Login_Failed")
    public void onYYLoginFailed(EventMessage message) {
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
        int rescode = message.firstArg(Integer.class);
        int extendRescode = message.secondArg(Integer.class);
        // The tip is chosen from the result code and the extended result code carried as the first
        // two event arguments.
        ToastUtil.showStringResource(UserInfo2.getLoginErrorTip(rescode, extendRescode));
    }

    @FwEventAnnotation(event = "E_LoginError")
    public void onLoginError(EventMessage message) {
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
    }
    
    @FwEventAnnotation(event = "E_YY_Pic_Code")
    public void onYYPicCode(EventMessage message) {
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
        // Only the first event's picture data is used to build the dialog.
        if(mPicCodeDialog == null) {
            LoginEvent.ETPicCode picCode = message.firstArg(LoginEvent.ETPicCode.class);
            mPicCodeDialog = new YYLoginPicCodeDialog(picCode, YYLoginActivity.this);
        }
        // Not shown once the screen is finishing, and not shown twice if it is already visible.
        if(!mIsFinish && !mPicCodeDialog.isShowing()) {
            mPicCodeDialog.show();
        }
    }
    
    @FwEventAnnotation(event = "E_YY_Dynamic_Token")
    public void onYYDynamicToken(EventMessage message) {
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
        if(mTokenInputDialog == null) {
            LoginEvent.ETDynamicToken token = message.firstArg(LoginEvent.ETDynamicToken.class);
            mTokenInputDialog = new YYTokenInputDialog(YYLoginActivity.this, token);
        }
        // Same guard as the picture-code dialog: never shown after finish and never shown twice.
        if(!mIsFinish && !mTokenInputDialog.isShowing()) {
            mTokenInputDialog.show();
        }
    }
    
    @FwEventAnnotation(event = "E_YY_Dynamic_Token_Err")
    public void onYYDynamicTokenErr(EventMessage message) {
        cancelLoginTimeout();
        getDialogManager().dismissProgressDialog();
    }
    
    /**
     * An empty user name shows its own toast and fails; no other format rule is applied.
     */
    private boolean checkUserName(final String userName) {
        if (TextUtils.isEmpty(userName)) {
            ToastUtil.showStringResource(R.string.login_yy_username_null);
            return false;
        }

        return true;
    }

    private boolean checkPassword(final String pwd) {
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.showStringResource(R.string.login_yy_pwd_null);
            return false;
        }

        return true;
    }

    /**
     * The static wrappers let code outside the class run the private steps and read the inputs and
     * the finish flag.
     */
    public static void submitLogin(YYLoginActivity activity) {
        activity.submitLogin();
    }

    public static void loginYY(YYLoginActivity activity, String userName, String pwd) {
        activity.loginYY(userName, pwd);
    }

    public static EditText getUserNameInput(YYLoginActivity activity) {
        return activity.mUserNameInput;
    }

    public static EditText getPwdInput(YYLoginActivity activity) {
        return activity.mPwdInput;
    }

    public static boolean isFinish(YYLoginActivity activity) {
        return activity.mIsFinish;
    }
}
