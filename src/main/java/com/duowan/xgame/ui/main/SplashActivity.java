/*
 * Shows a splash image, either a configured bitmap or a default icon on a light background, plus
 * an optional logo, then chooses between the guide and the main screen. A stored version makes the
 * guide appear once per newer app version. Otherwise a jump runnable is posted after the
 * configured seconds or a 6 s fallback, and an auto-login event can run that jump early. Clicking
 * a configured link clears mCanJumpMain, closes the main screen and opens a browser.
 */
package com.duowan.xgame.ui.main;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.duowan.fw.FwEventAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.DSetting;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.browser.WebBrowserActivity;

import unnamed.AppSettings;
import unnamed.AppVersion;
import unnamed.BuildUtils;
import unnamed.ChannelConfig;
import unnamed.DensityUtil;
import unnamed.EventBinder;
import unnamed.SplashGuideTask;
import unnamed.SplashJumpTask;
import unnamed.TaskScheduler;

public class SplashActivity extends GFragmentActivity {

	/**
	 * The same instance is posted, cancelled and run directly, so the removeCallbacks call in
	 * onStartAutologin can find the pending post.
	 */
	private Runnable mJumpMainRunnable = new SplashJumpTask(this);
	private View mBackground;
	private ImageView mCenterImage;
	private ImageView mLargeImage;
	private ImageView mActivityLogo;
	private Bitmap mConfigBitmap;
	/**
	 * Cleared by a link click and by onDestroy; other classes read and set it through the static
	 * accessors below.
	 */
	private boolean mCanJumpMain;

	private static final long SPLASH_SHOW_TIME = 1 * 1000L;
	private static final long SPLASH_SHOW_LOADING_TIMEOUT = 6 * 1000L;

	@Override
	protected void onCreate(Bundle arg0) {
		super.onCreate(arg0);
		mCanJumpMain = true;
		setContentView(R.layout.activity_splash);
		mBackground = findViewById(R.id.as_bg_layout);
		mCenterImage = (ImageView) findViewById(R.id.as_center_image);
		mLargeImage = (ImageView) findViewById(R.id.as_large_image);
		mActivityLogo = (ImageView) findViewById(R.id.as_activity_logo);

		loadConfigImage();
		setupActivityLogo();
		EventBinder.register(SplashActivity.this);
		decideNextPage();
	}

	private void loadConfigImage() {
		mConfigBitmap = DensityUtil.getSplashBitmap();

		if (mConfigBitmap != null) {
			mLargeImage.setImageBitmap(mConfigBitmap);
		} else {
			// 设置默认底图
			mCenterImage.setImageResource(R.drawable.icon_splash);
			mBackground.setBackgroundColor(0xfffafafa);
		}
	}

	private void setupActivityLogo() {
		// One channel at one app version gets a bundled logo; every other build uses the logo
		// bitmap from DensityUtil, or hides the logo when there is none.
		if ("baidu".equals(ChannelConfig.channel)
				&& "1.1.0".equals(BuildUtils.getAppVersion(this).toString())) {
			// 百度渠道的特殊处理，需要显示百度渠道的LOGO
			mActivityLogo.setVisibility(View.VISIBLE);
			mActivityLogo.setImageResource(R.drawable.icon_splash_baidu);
		} else {
			Bitmap bm = DensityUtil.getActivityLogoBitmap();
			if (bm != null) {
				mActivityLogo.setImageBitmap(bm);
				mActivityLogo.setVisibility(View.VISIBLE);
			} else {
				mActivityLogo.setVisibility(View.GONE);
			}
		}
	}

	private void decideNextPage() {
		// 首先是判断应该显示Guide页面，还是直接进入Main页面
		final DSetting setting = DSetting.getInstance();
		// 上次显示引导页时记录的版本
		final AppVersion oldVersion = BuildUtils.parseVersion((String) setting.getValue(
				"show_guide_version",
				null, ""));
		// 目前使用的版本，即这次启动的版本
		final AppVersion version = BuildUtils.getAppVersion(this);
		// A null parsed version takes the guide path. For example, stored 1.0 with current 1.1
		// records 1.1 and shows the guide, and the next launch at 1.1 jumps straight to main.
		if (oldVersion != null && !version.isNewerThan(oldVersion)) {
			// 已记录过版本且当前版本不比记录的新，直接跳转main页面
			scheduleJumpMain();
		} else {
			// 首次启动或版本更新，记录当前版本并显示引导页
			setting.setValue("show_guide_version",
					null,
					version.toString());

			scheduleDelayedTask();
		}
	}

	public void onViewClick(View v) {
		final AppSettings.SplashInfo splashInfo = AppSettings.splashConfigHolder.splash;
		if (splashInfo != null && !TextUtils.isEmpty(splashInfo.jump)) {
			mCanJumpMain = false;
			MainActivity.finishAll(SplashActivity.this);
			WebBrowserActivity.goWebBrowser(SplashActivity.this,
					splashInfo.jump);
			EventBinder.unregister(SplashActivity.this);
		}
	}

	@Override
	public void onBackPressed() {
	}

	@Override
	protected void onDestroy() {
		// Cleared first so anything checking the flag through isCanJumpMain sees this screen as
		// closing.
		mCanJumpMain = false;
		EventBinder.unregister(SplashActivity.this);
		super.onDestroy();

		// The bitmap is recycled only after super.onDestroy, once the views that displayed it are
		// torn down.
		if (mConfigBitmap != null && !mConfigBitmap.isRecycled()) {
			mConfigBitmap.recycle();
			System.gc();
		}
	}

	@FwEventAnnotation(event = "E_StartAutoLogin", thread = 1)
	public void onStartAutologin(EventBinder.AppStartEvent appStartEvent) {
		// Cancels the pending delayed jump, then runs it at once so auto-login does not wait out
		// the splash timer.
		TaskScheduler.getInstance().removeCallbacks(1, mJumpMainRunnable, null);
		mJumpMainRunnable.run();
	}

	private void scheduleJumpMain() {
		final AppSettings.SplashInfo splashInfo = AppSettings.splashConfigHolder.splash;
		// The configured delay applies only when a bitmap was loaded and secs is nonzero; for
		// example, secs 3 posts the jump after 3000 ms, otherwise it waits 6000 ms.
		final Bitmap configBitmap = mConfigBitmap;
		// 设置跳转
		if (configBitmap != null && splashInfo != null
				&& splashInfo.secs != 0L) {
			// 有配置的闪屏图,显示配置的时间之后，跳转到Main页面
			TaskScheduler.getInstance().postDelayed(1, mJumpMainRunnable,
					splashInfo.secs * 1000L);
		} else {
			// 没有配置的闪屏图，显示默认的时间（6秒）后跳转Main页面
			TaskScheduler.getInstance().postDelayed(1, mJumpMainRunnable,
					SPLASH_SHOW_LOADING_TIMEOUT);
		}
	}

	private void scheduleDelayedTask() {
		TaskScheduler.getInstance().postDelayed(1, new SplashGuideTask(this),
				SPLASH_SHOW_TIME);
	}

	/**
	 * Applies the same rule as scheduleJumpMain without an instance, reloading the bitmap from
	 * DensityUtil instead of using mConfigBitmap.
	 */
	public static long getSplashShowTime() {
		final AppSettings.SplashInfo splashInfo = AppSettings.splashConfigHolder.splash;
		final Bitmap configBitmap = DensityUtil.getSplashBitmap();
		if (configBitmap != null && splashInfo != null
				&& splashInfo.secs != 0L) {
			return splashInfo.secs * 1000L;
		} else {
			return SPLASH_SHOW_LOADING_TIMEOUT;
		}
	}

	public static boolean isCanJumpMain(SplashActivity activity) {
		return activity.mCanJumpMain;
	}

	public static boolean setCanJumpMain(SplashActivity activity, boolean can) {
		return activity.mCanJumpMain = can;
	}
}
