/*
 * Entry activity that decides on each launch whether to start MainActivity, counting launches in
 * the static sStartupCount, which MainActivity resets on destroy. The first launch always starts
 * MainActivity. Later launches with a matching scheme link reopen it with the scheme flag, and
 * other later launches just close.
 */
package com.duowan.xgame.ui.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.duowan.xgame.R;

import unnamed.ActivityStarter;
import unnamed.Logger;
import unnamed.StringUtils3;

public class StartupActivity extends Activity {

	private static int sStartupCount = 0;
	public static void resetStartCountWhenExitApp() {
		sStartupCount = 0;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Uri data = getIntent().getData();
		if (data != null && data.toString().contains(StringUtils3.concat(new Object[]{getString(R.string.app_scheme), "://", getString(R.string.app_host)}))) {
			if (sStartupCount > 0) {
				startMainFromScheme();
			} else {
				startMainActivity();
			}
		} else {
			if (sStartupCount > 0) {
				Logger.d(this, "Multi Start Application intent:" + getIntent().toString());
				finish();
				overridePendingTransition(0, 0);
			} else {
				startMainActivity();
			}
			
		}
	}

	private void startMainFromScheme() {
		Intent intent = new Intent(StartupActivity.this, MainActivity.class);
		// Does not increment sStartupCount, so only startMainActivity counts a launch.
		intent.putExtra("first_init_page_index", 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("main_is_from_scheme", true);
		
		startActivity(intent);
		finish();
		overridePendingTransition(0, 0);
	}

	private void startMainActivity() {
		sStartupCount++;
		Intent intent = new Intent(StartupActivity.this, MainActivity.class);
		intent.putExtra("first_init_page_index", 0);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		ActivityStarter.StartRequest request = ActivityStarter.StartRequest.create(StartupActivity.this, true, intent, 0, 0);
		ActivityStarter.startActivity(request);
	}

	@Override
	public void onBackPressed() {
		// do not listen back key
	}
}
