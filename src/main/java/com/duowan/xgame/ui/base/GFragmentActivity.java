/*
 * FragmentActivity counterpart of the plain base activity, with the same debug logging, state
 * broadcasts, lazy dialog manager and title bar. It differs in three ways. onDestroy dispatches
 * before logging and starts no trace cleanup. The focus event carries no activity reference.
 * Results are split by request code, so fragment results go to FragmentActivity's own routing and
 * the activity's own results go to onLocalActivityResult.
 */
package com.duowan.xgame.ui.base;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.duowan.xgame.R;
import com.duowan.xgame.module.app.AppModuleData;
import com.duowan.xgame.ui.base.title.TitleBar;

import unnamed.DebugConfig;
import unnamed.DialogManager;
import unnamed.EventCenter;
import unnamed.LazyView;
import unnamed.Logger;

public class GFragmentActivity extends FragmentActivity {
	private LazyView<TitleBar> mTitleBar;
	private DialogManager mDialogManager;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onCreate");
		}

		setVolumeControlStream(AudioManager.STREAM_MUSIC);
		mTitleBar = new LazyView<TitleBar>(this, R.id.title_bar, true);

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnCreate);
	}

	protected void onPause() {
		super.onPause();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onPause");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnPause);
	}

	protected void onResume() {
		super.onResume();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onResume");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnResume);
	}

	protected void onStop() {
		super.onStop();
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onStop");
		}

		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnStop);
	}

	protected void onDestroy() {
		super.onDestroy();
		// The destroy event goes out before the debug log line, the reverse of the other callbacks
		// here.
		EventCenter.instance.dispatchEvent("E_ActivityStateChanged", this, AppModuleData.ActivityState.ActivityStateOnDestroy);
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onDestroy");
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Unlike the other events here, only the focus flag is sent, so listeners cannot tell
		// which activity changed focus.
		EventCenter.instance.dispatchEvent("E_ActivityFocusChanged", hasFocus);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		if (DebugConfig.DEBUG) {
			Logger.debug(this, "GFragmentActivity: onNewIntent");
		}
	}

	@Override
	final protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// request codes with upper bits set belong to fragments
		if (requestCode >> 16 != 0) {
			super.onActivityResult(requestCode, resultCode, data);
		} else {
			// Local results skip super.onActivityResult entirely.
			onLocalActivityResult(requestCode, resultCode, data);
		}
	}
	protected void onLocalActivityResult(int requestCode, int resultCode, Intent data) {
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.left_in, R.anim.right_out);
	}

	@Override
	protected void finalize() throws Throwable {
		super.finalize();
		if (DebugConfig.DEBUG) {
			Logger.info(this, "GFragmentActivity: gc");
		}
	}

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
