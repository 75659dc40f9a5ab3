/*
 * Base activity that, in each lifecycle callback, calls super first, logs in debug builds, and
 * then broadcasts "E_ActivityStateChanged" through EventCenter.instance with itself and the
 * matching state. Focus changes are broadcast the same way as "E_ActivityFocusChanged". Results
 * from started activities reach subclasses only through onGActivityResult. The title bar and
 * dialog manager are handed out on request, and the title bar's holder is set up in onCreate.
 */
package com.duowan.xgame.ui.base;

import android.app.Activity;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Debug;

import com.duowan.xgame.R;
import com.duowan.xgame.module.app.AppModuleData;
import com.duowan.xgame.ui.base.title.TitleBar;

import unnamed.DebugConfig;
import unnamed.DialogManager;
import unnamed.EventCenter;
import unnamed.LazyView;
import unnamed.Logger;

public class GActivity extends Activity {
	private LazyView<TitleBar> mTitleBar;
	private DialogManager mDialogManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GActivity: onCreate");
		}

		// Volume keys adjust the music stream rather than the ringer while this activity is in
		// front.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);

		// getTitleBar dereferences this field, so it must not be called before onCreate has run.
		mTitleBar = new LazyView<TitleBar>(this, R.id.title_bar, true);

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnCreate);
	}

	protected void onPause() {
		super.onPause();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GActivity: onPause");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnPause);
	}

	protected void onResume() {
		super.onResume();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GActivity: onResume");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnResume);
	}

	protected void onStop() {
		super.onStop();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GActivity: onStop");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnStop);
	}

	protected void onDestroy() {
		super.onDestroy();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GActivity: onDestroy");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnDestroy);

		// Ends any method trace started with Debug.startMethodTracing when this activity is
		// destroyed.
		Debug.stopMethodTracing();
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Listeners receive both the activity and the new focus flag.
		EventCenter.instance.dispatchEvent("E_ActivityFocusChanged", this, hasFocus);
	}

	@Override
	final protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		onGActivityResult(requestCode, resultCode, data);
	}
	protected void onGActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void finish() {
		super.finish();
		// Called after super.finish so the left-in/right-out pair replaces the default exit
		// animation.
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (DebugConfig.DEBUG) {
			Logger.info(this, "GActivity: gc");
		}
	}

	/**
	 * Created on the first call and reused afterwards, so every caller shares one manager for this
	 * activity.
	 */
	public DialogManager getDialogManager() {
		if (mDialogManager == null) {
			mDialogManager = new DialogManager(this);
		}

		return mDialogManager;
	}


	public TitleBar getTitleBar() {
		return mTitleBar.get();
	}

}
