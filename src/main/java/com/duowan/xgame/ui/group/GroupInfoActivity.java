package com.duowan.xgame.ui.group;

import android.app.Activity;
import android.os.Bundle;

import com.duowan.xgame.ui.base.GActivity;

import unnamed.ActivityStarter;

public class GroupInfoActivity extends GActivity {

    /**
     * Starts GroupInfoActivity with the group id under "group_id", the key the guild activities
     * also read.
     */
    public static void goGroupInfo(Activity fromActivity, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
                fromActivity, GroupInfoActivity.class, bundle));
    }

}
