/*
 * Level-up dialog that shows the new level, a medal image and the level name. The static
 * show(UserActiveData) schedules a ShowUpgradeLevelRunnable on TaskScheduler key 1 with a 1000 ms
 * delay. show(int) fills the views and then displays the dialog.
 */
package com.duowan.xgame.ui.user.view;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JUserActiveData;
import com.duowan.xgame.ui.base.dialog.GDialog;

import protocol.UserActiveData;

import unnamed.ShowUpgradeLevelRunnable;
import unnamed.TaskScheduler;

public class UpgradeLevelDialog extends GDialog {
    private ImageView mLevelMedal;
    private TextView mLevel;
    private TextView mLevelName;

    private UserActiveData activeData;

    public UpgradeLevelDialog(Context context) {
        super(context);
        setOwnerActivity((Activity) context);
        initView();
    }

    private void initView() {
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.gravity = Gravity.CENTER;
        // The window is full width and centered, with 180 subtracted from its existing y offset so
        // it sits above the middle.
        params.y -= 180;

        setCancelable(true);
        setCanceledOnTouchOutside(true);

        setContentView(R.layout.view_upgrade_level_dialog);
        mLevelMedal = (ImageView) findViewById(R.id.vuld_level_medal);
        mLevel = (TextView) findViewById(R.id.vuld_level);
        mLevelName = (TextView) findViewById(R.id.vuld_level_name);
    }

    public void show(int level) {
        mLevel.setText("Lv" + level);
        // The level number is also the drawable level, so the medal changes only if the layout's
        // drawable reacts to levels, e.g. a level-list; that drawable must be non-null.
        mLevelMedal.getDrawable().setLevel(level);
        mLevelName.setText(JUserActiveData.getLevelName(level));
        super.show();
    }

    public static void show(UserActiveData ad) {
        TaskScheduler.getInstance().schedule(1, new ShowUpgradeLevelRunnable(ad), 1000);
    }
}
