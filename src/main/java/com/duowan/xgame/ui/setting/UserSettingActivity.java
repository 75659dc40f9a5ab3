/*
 * Runs the user settings screen: cache size display and clearing, logout, and a link to message
 * settings. onCreate posts a size calculation task and binds to the login data, so onUserChange
 * can show or hide logout. onDestroy clears the live flag and unbinds. Static helpers expose the
 * live flag, cache view, text update, cache task posting and delayed task scheduling to other
 * classes.
 */
package com.duowan.xgame.ui.setting;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.login.LoginModuleData;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.main.MainActivity;

import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.CacheSizeTextUpdater;
import unnamed.ClearCacheFinishedTask;
import unnamed.ClearCacheSizeCalculator;
import unnamed.ClearCacheTask;
import unnamed.KvoHelper;
import unnamed.LoginController;
import unnamed.LoginData2;
import unnamed.ResetUserStateTask;
import unnamed.ServiceLocator;
import unnamed.StatReporter;
import unnamed.TaskDispatcher;
import unnamed.UserInfo2;

public class UserSettingActivity extends GActivity {

    private TextView mCacheSize;
    private View mLogoutView;

    private boolean mIsActivityLive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // True from here until onDestroy; exposed through isActivityLive.
        mIsActivityLive = true;

        setContentView(R.layout.activity_user_setting);
        mCacheSize = (TextView) findViewById(R.id.aus_cache_size);
        mLogoutView = findViewById(R.id.aus_logout);

        registerCacheListener();
        KvoHelper.bind(ServiceLocator.loginService.getData(), this);
    }

    private void registerCacheListener() {
        TaskDispatcher.getInstance().post(3, new ClearCacheSizeCalculator(this));
    }

    /**
     * runOnUiThread runs the updater at once when already on the UI thread, or queues it there
     * from any other thread. This lets text be set from background work.
     */
    private void updateCacheSizeText(final String str) {
        runOnUiThread(new CacheSizeTextUpdater(this, str));
    }


    @Override
    protected void onDestroy() {
        // Cleared before super, so a check of isActivityLive sees false as soon as teardown
        // begins.
        mIsActivityLive = false;
        super.onDestroy();
        // Pairs with the bind in onCreate on the same login data object.
        KvoHelper.unbind(ServiceLocator.loginService.getData(), this);
    }

    /**
     * The public (View) signature fits an android:onClick attribute. Steps run in order: log out,
     * jump to the main screen, then post the reset task.
     */
    public void logout(View v) {
        AppContext.login.getModule(LoginController.class).logout();
        MainActivity.jumpMain(this, 3);
        TaskDispatcher.getInstance().post(1, new ResetUserStateTask(this));
    }

    public void clearCache(View v) {
        getDialogManager().showProgressDialog(this.getString(R.string.clearing_cache), false);
        StatReporter.report(this, UserInfo2.myUid(), "mine_click_clean_cache");
        TaskDispatcher.getInstance().post(3, new ClearCacheTask(this));
    }

    private void scheduleDelayedTask() {
        // Runs ClearCacheFinishedTask 3000 ms later through the dispatcher; outside code reaches
        // this through triggerDelayedTask.
        TaskDispatcher.getInstance().postDelayed(1, new ClearCacheFinishedTask(this),
                        3000L);
    }

    @KvoAnnotation(name = "currentLoginData", targetClass = LoginModuleData.class, mode = 1)
    public void onUserChange(KvoHelper.KvoEvent event) {
        LoginData2 newVal = (LoginData2) event.newValue;
        // Logout shows only for a real account: uid 0 or a guest uid hides it.
        if (newVal.uid == 0 || UserInfo2.isGuest(newVal.uid)) {
            mLogoutView.setVisibility(View.GONE);
        } else {
            mLogoutView.setVisibility(View.VISIBLE);
        }
    }

    public void goMessageSetting(View view) {
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(this, MessageSettingActivity.class));
        StatReporter.report(this, UserInfo2.myUid(), "mine_click_message_setting");
    }

    public static boolean isActivityLive(UserSettingActivity activity) {
        return activity.mIsActivityLive;
    }

    public static TextView getCacheSizeView(UserSettingActivity activity) {
        return activity.mCacheSize;
    }

    public static void setCacheSize(UserSettingActivity activity, String size) {
        activity.updateCacheSizeText(size);
    }

    public static void registerCacheListenerFor(UserSettingActivity activity) {
        activity.registerCacheListener();
    }

    public static void triggerDelayedTask(UserSettingActivity activity) {
        activity.scheduleDelayedTask();
    }
}
