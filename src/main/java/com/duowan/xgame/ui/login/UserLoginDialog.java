/*
 * Bottom dialog offering QQ and YY login. The constructor logs out any valid Tencent session,
 * binds the dialog's annotated event handlers, and builds the layout with its click, dismiss and
 * cancel listeners. startLogin refuses to run when the settings mark the QQ account type with a
 * state other than 1. Otherwise it shows a non-cancelable progress dialog, arms a 75-second
 * timeout, logs out through LoginController and posts a reset task 2000 ms later. The login result
 * events cancel that timeout and close the progress dialog. A non-anonymous success also dismisses
 * this dialog. isLogin opens a new dialog whenever no real user is logged in.
 */
package com.duowan.xgame.ui.login;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.dialog.GBottomDialog;
import com.duowan.xgame.ui.base.dialog.GCustomProgressDialog;
import com.tencent.tauth.Tencent;

import unnamed.AppContext;
import unnamed.AppSettings;
import unnamed.CollectionUtils;
import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.EventBus.EventMessage;
import unnamed.LoginController;
import unnamed.ScreenMetrics;
import unnamed.TaskDispatcher;
import unnamed.ToastUtil;
import unnamed.UserInfo2;
import unnamed.UserLoginCancelListener;
import unnamed.UserLoginCloseListener;
import unnamed.UserLoginDismissListener;
import unnamed.UserLoginResetTask;
import unnamed.UserLoginSubmitListener;
import unnamed.UserLoginTencentListener;
import unnamed.UserLoginTimeoutTask;
import unnamed.UserLoginYYListener;

/**
 * 用户登陆弹出框,包括QQ登陆和YY登陆
 */
public class UserLoginDialog extends GBottomDialog {
	/**
	 * Holds the activity given to the constructor; setAct can replace it later.
	 */
	private Activity mAct;
	private Tencent mTencent;
	/**
	 * Starts false and is only read or changed through the static isFinish and setFinish.
	 */
	private boolean mIsFinish = false;
	
	/**
	 * Created lazily and set back to null on dismiss, so each showProgressDialog after a dismiss
	 * builds a new one.
	 */
	private GCustomProgressDialog mProgressDlg;
	
	public UserLoginDialog(Activity act) {
		super(act);
		mAct  = act;
		// 注销之前登陆的账号
		mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", act);
		// Any session still valid from an earlier QQ login is logged out, so each QQ login starts
		// fresh.
		if(mTencent != null && mTencent.isSessionValid()) {
			mTencent.logout(act);
		}
		
		// Binding here lets the @FwEventAnnotation handlers below receive login events for as long
		// as the dialog exists.
		EventBinder.bind(this);
		initBottomWindow();
	}

	private void initBottomWindow() {
		View contentView = LayoutInflater.from(mAct).inflate(R.layout.dialog_user_login, null);
		// Width is the screen's shorter side and height is 238 dp converted to pixels for this
		// activity's density.
		setContentView(contentView, new ViewGroup.LayoutParams(ScreenMetrics.minSide, DensityUtil.dip2px(mAct, 238)));
		
		// The cancel view gets the close listener, the QQ view gets UserLoginSubmitListener and
		// the YY view gets UserLoginYYListener.
		contentView.findViewById(R.id.dul_cancel).setOnClickListener(new UserLoginCloseListener(this));
		contentView.findViewById(R.id.dul_qq_login).setOnClickListener(new UserLoginSubmitListener(this));
		contentView.findViewById(R.id.dul_yy_login).setOnClickListener(new UserLoginYYListener(this));
		setOnDismissListener(new UserLoginDismissListener(this));
		setOnCancelListener(new UserLoginCancelListener(this));
	}
	
	private void startLogin() {
		AppSettings.LoginConfig login = AppSettings.current.login;
		// A null config or an empty account type list skips the check. Otherwise the first QQ
		// entry whose state is not 1 (for example 0) shows the "developing" toast and stops before
		// any dialog or request.
		if(login != null && !CollectionUtils.isEmpty(login.accounttypes)) {
			for(AppSettings.AccountType type : login.accounttypes) {
				if("QQ".equals(type.name) && type.state != 1) {
					ToastUtil.showStringResource(R.string.login_function_is_developing);
					return;
				}
			}
		}
		
		// The progress dialog and the timeout are set up before logout, so a failure event raised
		// during logout still finds a timeout to cancel.
		showProgressDialog();
		scheduleLoginTimeout();
		
		// 退出登陆
		AppContext.login.get(LoginController.class).logout();
		
		// The reset task runs 2000 ms after logout on dispatcher queue 1.
		TaskDispatcher.getInstance().postDelayed(1, new UserLoginResetTask(this), 2000);
	}
	
	private void startTencentLogin() {
		UserInfo2.loginWithQQ(mTencent, mAct, new UserLoginTencentListener(this));
	}
	
	/**
	 * One shared runnable instance is needed because removeCallbacks only removes the exact object
	 * that was posted; a fresh instance would not cancel the pending timeout.
	 */
	private Runnable mLoginTimeoutRunnable = new UserLoginTimeoutTask(this);
	
	private void scheduleLoginTimeout() {
		// 60 * 1000 + 15 * 1000 = 75000 ms, which is 75 seconds.
		TaskDispatcher.getInstance().postDelayed(1, mLoginTimeoutRunnable, 60 * 1000 + 15 * 1000);
	}
	
	private void cancelLoginTimeout() {
		TaskDispatcher.getInstance().removeCallbacks(1, mLoginTimeoutRunnable, null);
	}
	
	public void showProgressDialog() {
		if (mProgressDlg == null) {
			mProgressDlg = new GCustomProgressDialog(getContext());
		}
		mProgressDlg.setProgressText(getContext().getString(R.string.login_ing_tips));
		// Not cancelable, so the back key cannot close it; it closes through
		// dismissProgressDialog.
		mProgressDlg.setCancelable(false);
		mProgressDlg.show();
	}
	
	public void dismissProgressDialog() {
		if (null != mProgressDlg) {
			if (mProgressDlg.isShowing()) {
				mProgressDlg.dismiss();
			}
			// Cleared even when it was not showing, so the next call always creates a new dialog.
			mProgressDlg = null;
		}
	}
	
	@FwEventAnnotation(event = "E_LoginSuccessful", thread = 1)
	public void onLoginSuccess(EventMessage message) {
		// An anonymous login success is ignored, so the dialog, its progress indicator and its
		// timeout all stay in place.
		if(UserInfo2.isAnonymous()) {
			return;
		}
		cancelLoginTimeout();
		dismissProgressDialog();
		dismiss();
	}
	
	@FwEventAnnotation(event = "E_LoginFailed", thread = 1)
	public void onLoginFailed(EventMessage message) {
		cancelLoginTimeout();
		dismissProgressDialog();
	}
	
	@FwEventAnnotation(event = "E_LoginError", thread = 1)
	public void onLoginError(EventMessage message) {
		cancelLoginTimeout();
		dismissProgressDialog();
	}
	
	@FwEventAnnotation(event = "E_YY_Login_Failed")
	public void onYYLoginFailed(EventMessage message) {
		cancelLoginTimeout();
		dismissProgressDialog();
		int rescode = message.firstArg(Integer.class);
		int extendRescode = message.secondArg(Integer.class);
		// The tip is chosen from both the result code and the extended result code carried as the
		// event's first two arguments.
		ToastUtil.showStringResource(UserInfo2.getLoginErrorTip(rescode, extendRescode));
	}
	
	public static boolean isLogin(Activity act) {
		// A uid of 0 or an anonymous uid shows a new login dialog and returns false; a real uid
		// returns true without showing anything.
		if(UserInfo2.getUid() == 0L || UserInfo2.isAnonymousUid(UserInfo2.getUid())) {
			new UserLoginDialog(act).show();
			return false;
		}
		return true;
	}

	/**
	 * The static wrappers expose the private steps and fields to code outside the class for a
	 * given dialog.
	 */
	public static void startLogin(UserLoginDialog dialog) {
		dialog.startLogin();
	}

	public static void startTencentLogin(UserLoginDialog dialog) {
		dialog.startTencentLogin();
	}

	public static void cancelLoginTimeout(UserLoginDialog dialog) {
		dialog.cancelLoginTimeout();
	}

	public static Activity getAct(UserLoginDialog dialog) {
		return dialog.mAct;
	}

	public static void setAct(UserLoginDialog dialog, Activity act) {
		dialog.mAct = act;
	}

	public static void setTencent(UserLoginDialog dialog, Tencent tencent) {
		dialog.mTencent = tencent;
	}

	public static boolean isFinish(UserLoginDialog dialog) {
		return dialog.mIsFinish;
	}

	public static void setFinish(UserLoginDialog dialog, boolean finish) {
		dialog.mIsFinish = finish;
	}
}
