/*
 * Displays the details of a single group. goGroupInfo puts the id into a Bundle and starts this
 * screen through ActivityStarter. onCreate reads the id back and gives a KvoBinder the JGroupInfo
 * returned by GroupService.getGroupInfo, under the key "groupinfo". The annotated setters then
 * write each reported field into its TextView, and onDestroy calls unbindAll to release what
 * onCreate bound.
 */
package com.duowan.xgame.ui.group;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.GroupService;
import unnamed.KvoBinder;
import unnamed.KvoEvent;

/**
 * Shows one group's name, id, member count and introduction for the "group_id" extra, each view
 * filled by the Kvo callback of its field.
 */
public class GroupInfoActivity extends GActivity {

    private KvoBinder mBinder;
    private long mGid;
    private TextView mName;
    private TextView mGroupIdText;
    private TextView mMemberCount;
    private TextView mIntro;

    public static void goGroupInfo(Activity fromActivity, long gid) {
        Bundle bundle = new Bundle();
        // The key must match the one onCreate reads with getLongExtra, or the screen receives the
        // default id 0.
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(
                fromActivity, GroupInfoActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_info);

        mName = (TextView) findViewById(R.id.agri_name);
        mGroupIdText = (TextView) findViewById(R.id.agri_id);
        mMemberCount = (TextView) findViewById(R.id.agri_member_count);
        mIntro = (TextView) findViewById(R.id.agri_intro);

        // A missing extra yields 0. That id is still passed to getGroupInfo, and setDGid falls
        // back to it.
        mGid = getIntent().getLongExtra("group_id", 0);
        mBinder = new KvoBinder(this);
        // The views are looked up first because the annotated setters below write into mName,
        // mGroupIdText, mMemberCount and mIntro whenever a bound field reports a change.
        mBinder.put("groupinfo", AppServiceNames.group.get(GroupService.class).getGroupInfo(mGid, true));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // super.onDestroy runs first, and then the bindings made in onCreate are released.
        mBinder.unbindAll();
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setName(KvoEvent.KvoChange event) {
        // The fallback passed to valueOrDefault is an empty string, so the field is cleared rather
        // than showing a stale name.
        mName.setText(event.valueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, mode = 1)
    public void setDGid(KvoEvent.KvoChange event) {
        // With no display id (0), the internal gid is shown.
        long dgid = event.valueOrDefault(Long.class, 0L);
        mGroupIdText.setText(String.valueOf(dgid == 0 ? mGid : dgid));
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void setMemberCount(KvoEvent.KvoChange event) {
        Integer value = event.valueOrDefault(Integer.class, 0);
        // The count fills the guild_member_count_format string resource. For example, a value of
        // 12 is formatted into that pattern's placeholder, and a missing value is formatted as 0.
        mMemberCount.setText(String.format(getString(R.string.guild_member_count_format), value));
    }

    @KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, mode = 1)
    public void setIntro(KvoEvent.KvoChange event) {
        mIntro.setText(event.valueOrDefault(String.class, ""));
    }
}
