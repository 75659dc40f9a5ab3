/*
 * Shows a login screen started with a game name in its intent, and passes the signed-in user's uid
 * and cookie to a remote service in another installed package. onCreate rejects an empty game name
 * or a package whose signing-certificate MD5 is not in SIGNATURES. It then inflates the views and
 * binds the login module data, so changes to loginState drive the screen. A non-anonymous session
 * shows the user panel, whose name, logo and ID come from observers on that user's info record.
 * Otherwise the button offers a login instead. onDestroy removes the observers and the bindings.
 */
package com.duowan.xgame.module.login;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.view.ThumbnailView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import unnamed.KvoBinder;
import unnamed.EventBinder;
import unnamed.KvoEvent;
import unnamed.Logger;
import unnamed.ScreenUtils;
import unnamed.ModuleKeys;
import unnamed.LogHelper;
import unnamed.OtherLoginClickListener;
import unnamed.ToastUtils;
import unnamed.UserLoginClickListener;
import unnamed.UserSession;

public class CpsLoginActivity extends GActivity {

    // SIGNATURE FINGER PRINT MD5 LIST
    public static final String SIGNATURES[] = {
        "9dc2cd60becf7bc191c63447816a0c6a",
        "5ff7564be440ac488df833f966d92368",
        "47f4637cfb4fee7e91debefab92c5e31",
        "f8edc871be2a7fd3266f0421f5ea0b19",
    };

    /**
     * Created lazily in bindLoginData; cleared and set to null in onDestroy.
     */
    KvoBinder mBinder;

    /**
     * Set only after both checks in onCreate pass, and forwarded unchanged to the remote service.
     */
    String mGame;

    TextView mButton;
    ViewGroup mUserLayout;
    TextView mName;
    TextView mUserId;
    ThumbnailView mLogo;

    /**
     * Static entry point that lets code holding the activity run the private remote-login step.
     */
    public static void launchRemoteLogin(CpsLoginActivity activity) {
        activity.startRemoteLoginService();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The game name is checked first and the signature second; either failure shows a toast
        // and finishes before any view is inflated, so the view fields stay null.
        String game = this.getIntent().getStringExtra("cps_login_game");
        if (TextUtils.isEmpty(game)) {
            ToastUtils.showStringResource(R.string.request_error);
            finish();
            return;
        }
        if (!checkSignature()) {
            ToastUtils.showStringResource(R.string.sdk_signature_error);
            finish();
            return;
        }
        mGame = game;
        initialize();
    }

    private void initialize() {
        initViews();
        bindLoginData();
    }

    private void initViews() {
        setContentView(R.layout.activity_cps_login);

        mUserLayout = (ViewGroup) findViewById(R.id.acl_user_ly);
        mName = (TextView) mUserLayout.findViewById(R.id.acl_name);
        mUserId = (TextView) mUserLayout.findViewById(R.id.acl_user_id);
        mLogo = (ThumbnailView) mUserLayout.findViewById(R.id.acl_user_logo);
        mButton = (TextView) findViewById(R.id.acl_button);
    }

    private void bindLoginData() {
        if (mBinder == null) {
            mBinder = new KvoBinder(this);
        }
        LoginModuleData loginModuleData = ModuleKeys.loginService.getModuleData(LoginModuleData.class);
        // Binding under "login" is what routes loginState changes of this module data into the
        // annotated onLoginState method.
        mBinder.bind("login", loginModuleData);
        LogHelper.logDebug(this);
    }

    @KvoAnnotation(name = "loginState", targetClass = LoginModuleData.class, flag = 1)
    public void onLoginState(KvoEvent.KvoChange event) {
        LoginModuleData.LoginState state = event.getValue(LoginModuleData.LoginState.class);
        Logger.info(this, "[cps] login state = " + state.toString());
        switch (state) {
        case Login_Ing:
            getDialogManager().showProgressDialog(getString(R.string.loading), false);
            break;
        case Login_Online:
            getDialogManager().dismissDialog();
            // Reuses the event handler with a null message, which is fine because that handler
            // reads only UserSession and ignores its argument.
            onLoginSuccessful(null);
            break;
        case Login_Offline:
            getDialogManager().dismissDialog();
            showLoggedOutState();
            break;
        default:
            break;
        }
    }

    @FwEventAnnotation(event = "E_LoginSuccessful")
    public void onLoginSuccessful(EventBinder.EventMessage event) {
        // The panel is shown only for a real account; an anonymous session is treated like being
        // logged out.
        if (!UserSession.isAnonymous()) {
            showLoginPanel();
        } else {
            showLoggedOutState();
        }
    }

    private void showLoggedOutState() {
        // Observers are removed before the panel is hidden, so a previous user's fields stop
        // updating the hidden views.
        unobserveUserInfo();
        mUserLayout.setVisibility(View.INVISIBLE);
        mButton.setText(R.string.go_login);
        mButton.setOnClickListener(new UserLoginClickListener(this));
    }

    private void showLoginPanel() {
        mUserLayout.setVisibility(View.VISIBLE);
        mButton.setText(R.string.login);
        mButton.setOnClickListener(new OtherLoginClickListener(this));
        // Observers are registered for the record of the uid current at this moment.
        observeUserInfo();
    }

    public boolean checkSignature() {
        try {
            PackageInfo info = getPackageManager().getPackageInfo("com.duowan.xgame.sdk", PackageManager.GET_SIGNATURES);
            // Only the first signature of the package is hashed. Any exception, such as the
            // package not being installed, falls through to return false.
            String md5 = md5Checksum(info.signatures[0].toByteArray());
            for (String value : SIGNATURES) {
                if (md5.equals(value)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Digests body with the named algorithm and hex-encodes it; MD5 gives 16 bytes, so 32 hex
     * characters. An unknown algorithm yields an empty string, which matches no SIGNATURES entry.
     */
    public static String checksum(String method, byte[] body) {
        String value = null;
        try {
            MessageDigest md = MessageDigest.getInstance(method);
            md.update(body);
            byte[] digest = md.digest();
            value = ScreenUtils.bytesToHex(digest);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            value = "";
        }
        return value;
    }

    public static String md5Checksum(byte[] body) {
        return checksum("MD5", body);
    }

    private void observeUserInfo() {
        KvoEvent.addObserver(JUserInfo.info(UserSession.getUid()), "nickname", this, "onUserName");
        KvoEvent.addObserver(JUserInfo.info(UserSession.getUid()), "logourl", this, "onUserLogo");
        KvoEvent.addObserver(JUserInfo.info(UserSession.getUid()), "uid", this, "onUserId");
    }

    private void unobserveUserInfo() {
        KvoEvent.removeObserver(JUserInfo.info(UserSession.getUid()), "nickname", this, "onUserName");
        KvoEvent.removeObserver(JUserInfo.info(UserSession.getUid()), "logourl", this, "onUserLogo");
        KvoEvent.removeObserver(JUserInfo.info(UserSession.getUid()), "uid", this, "onUserId");
    }

    public void onUserName(KvoEvent.KvoChange event) {
        mName.setText(event.getValue(String.class));
    }

    public void onUserLogo(KvoEvent.KvoChange event) {
        mLogo.setImageURI(event.getValue(String.class));
    }

    public void onUserId(KvoEvent.KvoChange event) {
        // A uid of 12345 is displayed as "ID:12345".
        mUserId.setText("ID:" + event.getValue(Long.class));
    }

    private void startRemoteLoginService() {
        // An anonymous session has nothing to hand over, so the user gets a retry toast and the
        // logged-out button instead.
        if (UserSession.isAnonymous()) {
            ToastUtils.showStringResource(R.string.login_fail_and_retry);
            showLoggedOutState();
            return;
        }
        Intent intent = new Intent("com.duowan.xgame.sdk.BINDSERVICE");
        intent.putExtra("service_cmd_key", 0x02);
        intent.putExtra("cps_login_game", mGame);
        intent.putExtra("cps_login_res_uid", UserSession.getUid());
        intent.putExtra("cps_login_res_cookie", ModuleKeys.loginService.getModuleData(LoginModuleData.class)
            .currentLoginData.cookie);
        // An explicit component targets that one service class; the activity finishes right after
        // starting it.
        intent.setComponent(new ComponentName("com.duowan.xgame.sdk", "com.duowan.xgame.sdk.service.RemoteService"));
        startService(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This also runs when onCreate finished early, so removal can happen without any observer
        // having been added.
        unobserveUserInfo();
        if (mBinder != null) {
            mBinder.clearAllBindings();
            mBinder = null;
        }
    }

}
