/*
 * A dialog activity that shows the version text from the update controller and lets the user start
 * or decline the update. Both buttons end in finish, which stops the controller unless the
 * update-now path set mDownload first.
 */
package com.duowan.xgame.ui.update;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.ui.base.GActivity;

import unnamed.AppServiceNames;
import unnamed.UpdateController;

public class UpdateDialogActivity extends GActivity {
    private boolean mDownload = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    public void finish() {
        super.finish();

        // Also runs when the activity ends through other finish calls, such as the default
        // back-key handling.
        if (!mDownload)
            AppServiceNames.update.get(UpdateController.class).onStop();
    }

    private void initViews() {
        setContentView(R.layout.activity_update_dialog);

        ((TextView) findViewById(R.id.aud_update_info)).setText(AppServiceNames.update.get(UpdateController.class).getVersion());
    }

    public void onUpdateNow(View v) {
        mDownload = true;

        AppServiceNames.update.get(UpdateController.class).onStart();
        finish();
    }

    public void onCancelUpdate(View v) {
        finish();
    }
}
