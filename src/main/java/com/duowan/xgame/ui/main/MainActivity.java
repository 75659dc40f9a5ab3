/*
 * Hosts the four main tabs in a fragment pager and is the screen other activities return to.
 * onCreate starts the splash screen on top first, then builds the pager, registers the update
 * handler and posts delayed login-check and launch-stat tasks. Other code reaches it through
 * jumpMain and finishAll, which relaunch it with intent extras. onNewIntent reads those extras to
 * switch tabs, finish, or handle a scheme launch. Forced-logout and login-failure events switch to
 * tab 3 and open a login dialog.
 */
package com.duowan.xgame.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.GFragmentViewPager;
import com.duowan.xgame.ui.login.UserLoginDialog;
import com.duowan.xgame.ui.main.view.MainTabIndicator;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.EventBinder;
import unnamed.FragmentClassPagerAdapter;
import unnamed.LogHelper;
import unnamed.LoginController;
import unnamed.MainGuildFragment;
import unnamed.MainLaunchStatTask;
import unnamed.MainLoginCheckTask;
import unnamed.MainMessageCenterFragment;
import unnamed.MainTabPagerAdapter;
import unnamed.MainUserFragment;
import unnamed.MainVideoFragment;
import unnamed.TaskScheduler;
import unnamed.ToastUtils;
import unnamed.UpdateEventHandler;

public class MainActivity extends GFragmentActivity {

    /**
     * Parallel to MAIN_ACTIVITY_FRAGMENT_TITLES: index i here is the fragment shown under title i,
     * so both arrays must keep the same length and order.
     */
    private static final Class<?>[] MAIN_ACTIVITY_FRAGMENT_CLS = new Class<?>[]{
            MainGuildFragment.class,
            MainVideoFragment.class,
            MainMessageCenterFragment.class,
            MainUserFragment.class};
    private static final int[] MAIN_ACTIVITY_FRAGMENT_TITLES = new int[]{
            R.string.guild,
            R.string.video,
            R.string.message,
            R.string.me
    };
    /**
     * Returns the shared static array itself, so a caller that writes into it changes it for every
     * later caller.
     */
    public static Class[] getFragmentClasses() {
        return MAIN_ACTIVITY_FRAGMENT_CLS;
    }
    public static int[] getFragmentTitles() {
        return MAIN_ACTIVITY_FRAGMENT_TITLES;
    }


    /**
     * Always asks for the calling activity to be finished; startWithPageIndex itself also allows
     * keeping it.
     */
    public static void jumpMain(Activity activity, int tabIndex) {
        startWithPageIndex(activity, tabIndex, true);
    }

    /** 从外部跳到MainActivity时, 切换到指定页面的Fragment
     * @param activity
     * @param pageIndex 要切换到的页面
     * @param finish 是否结束activity
     */
    private static void startWithPageIndex(Activity activity, int pageIndex, boolean finish) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("first_init_page_index", pageIndex);
        // CLEAR_TOP removes activities stacked above an existing MainActivity, so the jump returns
        // to it instead of piling a new copy on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(activity, finish, intent, R.anim.right_in, R.anim.left_out);
        ActivityStarter.startActivity(request);
    }

    /**
     * 通知MainActivity结束自身，退出所有页面
     * @param activity
     */
    public static void finishAll(Activity activity) {
        Intent intent = new Intent(activity, MainActivity.class);
        intent.putExtra("main_exit_all", true);
        // setFlags replaces any earlier flags rather than adding to them, leaving CLEAR_TOP as the
        // only flag.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(activity, true, intent, 0, 0);
        ActivityStarter.startActivity(request);
    }

    private GFragmentViewPager mViewPager;
    private MainTabIndicator mIndicator;
    private FragmentClassPagerAdapter mAdapter;
    private UpdateEventHandler mUpdateHandler;

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // The splash is started before the content view is built, so it covers this screen while
        // the tabs are set up.
        startSplash();
        initViews();
        registerEventHandler();
        initUpdateCheck();
        scheduleDeferredTasks();
    }

    private void initViews() {
        setContentView(R.layout.activity_main);
        mViewPager = (GFragmentViewPager) findViewById(R.id.am_pager);
        mIndicator = (MainTabIndicator) findViewById(R.id.am_indicator);
        mAdapter = new MainTabPagerAdapter(this, this);
        mViewPager.setAdapter(mAdapter);

        // Defaults to tab 0 when the extra is absent; onNewIntent uses -1 instead, to mean no tab
        // switch.
        int init = getIntent().getIntExtra("first_init_page_index", 0);
        mViewPager.setInitPosition(init);
        mIndicator.setViewPager(mViewPager);
    }

    private void registerEventHandler() {
        LogHelper.logDebug(this);
    }

    private void initUpdateCheck() {
        mUpdateHandler = new UpdateEventHandler(this);
        mUpdateHandler.register();
        // Runs the login check 15 s (15 * 1000 = 15000 ms) after startup.
        TaskScheduler.getInstance().postDelayed(2, new MainLoginCheckTask(this), 15 * 1000L);
    }

    private void startSplash() {
        Activity activity = this;
        Class<?> cls = SplashActivity.class;
        ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(activity, cls, 0, 0);
        ActivityStarter.startActivity(request);
    }

    private void scheduleDeferredTasks() {
        TaskScheduler.getInstance().postDelayed(2, new MainLaunchStatTask(this), 2 * 1000L);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // Replaces the stored intent so later getIntent calls see these extras rather than the
        // original launch intent.
        setIntent(intent);

        if (intent != null) {
            int init = intent.getIntExtra("first_init_page_index", -1);
            if (init != -1) {
                mViewPager.setCurrentItem(init);
            }

            boolean exit = intent.getBooleanExtra("main_exit_all", false);
            if (exit) {
                finish();
            }

            boolean scheme = intent.getBooleanExtra("main_is_from_scheme", false);
            if (scheme) {
                handleSchemeIntent(intent);
            }
        }
    }

    private void handleSchemeIntent(Intent intent) {
    }

    @Override
    public void onBackPressed() {
        moveTaskToBack(true);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resources for both transitions suppress the exit animation on every finish.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (mViewPager != null) {
            mViewPager.release();
            mViewPager = null;
        }

        if (mUpdateHandler != null) {
            mUpdateHandler.unregister();
            mUpdateHandler.release();
            mUpdateHandler = null;
        }

        LogHelper.logError(this);

        // Resets the launch counter so the next start through StartupActivity builds this screen
        // again instead of just closing.
        StartupActivity.resetStartCountWhenExitApp();
    }

    @FwEventAnnotation(event = "E_ForceLogout")
    public void onForceLogout(EventBinder.AppStartEvent event) {
        final String msg = event.getArg(String.class);
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(msg);
        }
        // 切换到"我"的页面
        MainActivity.startWithPageIndex(this, 3, false);

        // Index 3 maps to MainUserFragment under the R.string.me title; passing false keeps this
        // activity alive, so the dialog created here can show on it.
        UserLoginDialog dialog = new UserLoginDialog(this);
        dialog.show();
    }

    @FwEventAnnotation(event = "E_LoginFailed_Remote_Task", thread = 1)
    public void onLoginFailed(EventBinder.AppStartEvent event) {
        final Integer res = event.getArg(Integer.class);
        final LoginController loginCtr = AppServiceNames.login.getService(LoginController.class);
        // res is unboxed here, so the event has to carry an Integer argument; only result types
        // the login controller supports lead to the tab switch and the dialog.
        if (loginCtr.isSupportedType(res.intValue())) {
            // 切换到"我"的页面并弹出登录Dialog
            MainActivity.startWithPageIndex(this, 3, false);

            UserLoginDialog dialog = new UserLoginDialog(this);
            dialog.show();
        }
    }
}
