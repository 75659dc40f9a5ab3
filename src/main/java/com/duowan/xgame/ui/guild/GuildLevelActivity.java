/*
 * Shows the level page of the guild given by the "group_id" extra: its level icon, passion and
 * member counts against the next level's targets, and daily passion changes. The binder is made in
 * the constructor. onCreate runs initViews, which reads mGid, wraps each view id in a LazyView and
 * then calls loadData. loadData binds the group's JGroupInfo and JGroupData and asks GroupService
 * to fetch the group info, after which the @KvoAnnotation methods write each changed field into
 * its view. The two progress bars are recomputed from both tables whenever a value they depend on
 * changes.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.ui.base.GActivity;

import unnamed.AppServiceNames;
import unnamed.GroupService;
import unnamed.GuildLevelHelpClickListener;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;

public class GuildLevelActivity extends GActivity {

    LazyView<ProgressBar> mActiveProgress;
    LazyView<ProgressBar> mMemberProgress;
    LazyView<ImageView> mLogo;
    LazyView<TextView> mLevel;
    LazyView<TextView> mActive;
    LazyView<TextView> mNextActive;
    LazyView<TextView> mTodayInc;
    LazyView<TextView> mMemberCount;
    LazyView<TextView> mNextMember;
    LazyView<TextView> mYesterdayInc;
    LazyView<TextView> mYesterdayLose;
    KvoBinder mBinder;
    long mGid;

    public GuildLevelActivity() {
        mBinder = new KvoBinder(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        // mGid must be read before loadData, which looks up both tables by it; a missing extra
        // gives 0.
        mGid = getIntent().getLongExtra("group_id", 0);
        setContentView(R.layout.activity_guild_level);
        mActiveProgress = new LazyView<ProgressBar>(this, R.id.agl_progress_active);
        mMemberProgress = new LazyView<ProgressBar>(this, R.id.agl_progress_member);
        mLevel = new LazyView<TextView>(this, R.id.agl_level_text);
        mActive = new LazyView<TextView>(this, R.id.agl_active_value);
        mNextActive = new LazyView<TextView>(this, R.id.agl_active_next_value);
        mTodayInc = new LazyView<TextView>(this, R.id.agl_today_increase_value);
        mNextMember = new LazyView<TextView>(this, R.id.agl_member_next_value);
        mMemberCount = new LazyView<TextView>(this, R.id.agl_member_value);
        mLogo = new LazyView<ImageView>(this, R.id.agl_level_icon);
        mYesterdayInc = new LazyView<TextView>(this, R.id.agl_yesterday_inc);
        mYesterdayLose = new LazyView<TextView>(this, R.id.agl_yesterday_lose_value);
        findViewById(R.id.agl_intro).setOnClickListener(new GuildLevelHelpClickListener(this));
        loadData();
    }

    private void loadData() {
        // Each object is bound under its class name as key, and both binds happen before the fetch
        // is requested.
        mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
        mBinder.bind(JGroupData.class.getName(), JGroupData.info(mGid));
        AppServiceNames.group.get(GroupService.class).fetchGroupInfo(mGid, null);
    }

    @KvoAnnotation(name = "level", targetClass = JGroupInfo.class, mode = 1)
    public void onLevel(KvoEvent.KvoChange event) {
        // A missing level counts as 1. Levels 2 to 9 each have their own large icon, and every
        // other value, including 1, 0 or 10, falls back to the level-1 icon.
        int level = event.valueOrDefault(Integer.class, 1);
        mLevel.get().setText(getString(R.string.guild_star_level_) + level);
        switch (level) {
            case 2:
                mLogo.get().setImageResource(R.drawable.icon_level_big_2);
                break;
            case 3:
                mLogo.get().setImageResource(R.drawable.icon_level_big_3);
                break;
            case 4:
                mLogo.get().setImageResource(R.drawable.icon_level_big_4);
                break;
            case 5:
                mLogo.get().setImageResource(R.drawable.icon_level_big_5);
                break;
            case 6:
                mLogo.get().setImageResource(R.drawable.icon_level_big_6);
                break;
            case 7:
                mLogo.get().setImageResource(R.drawable.icon_level_big_7);
                break;
            case 8:
                mLogo.get().setImageResource(R.drawable.icon_level_big_8);
                break;
            case 9:
                mLogo.get().setImageResource(R.drawable.icon_level_big_9);
                break;
            default:
                mLogo.get().setImageResource(R.drawable.icon_level_big_1);
                break;
        }
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void onMembers(KvoEvent.KvoChange event) {
        Integer members = event.valueAs(Integer.class);
        // The trailing slash pairs with the target shown in mNextMember, so 12 members against a
        // target of 20 read as "12/" next to "20".
        mMemberCount.get().setText(String.valueOf(members) + "/");
        updateMemberProgress();
    }

    @KvoAnnotation(name = "nextMembers", targetClass = JGroupData.class, mode = 1)
    public void onNextMembers(KvoEvent.KvoChange event) {
        // A missing target displays as 100, but updateMemberProgress reads nextMembers from the
        // table, not this default.
        Integer nextMembers = event.valueOrDefault(Integer.class, 100);
        mNextMember.get().setText(String.valueOf("" + nextMembers));
        updateMemberProgress();
    }

    @KvoAnnotation(name = "nextPassion", targetClass = JGroupData.class, mode = 1)
    public void onNextPassion(KvoEvent.KvoChange event) {
        Integer nextPassion = event.valueOrDefault(Integer.class, 100);
        mNextActive.get().setText(String.valueOf("" + nextPassion));
        updateActiveProgress();
    }

    @KvoAnnotation(name = "passion", targetClass = JGroupData.class, mode = 1)
    public void onActive(KvoEvent.KvoChange event) {
        Integer value = event.valueAs(Integer.class);
        mActive.get().setText(String.valueOf(value) + "/");
        updateActiveProgress();
    }

    @KvoAnnotation(name = "ydIncrPassion", targetClass = JGroupData.class, mode = 1)
    public void onYesterdayInc(KvoEvent.KvoChange event) {
        Integer value = event.valueAs(Integer.class);
        mYesterdayInc.get().setText(String.valueOf("" + value));
    }

    @KvoAnnotation(name = "todayPassion", targetClass = JGroupData.class, mode = 1)
    public void onTodayInc(KvoEvent.KvoChange event) {
        Integer value = event.valueAs(Integer.class);
        mTodayInc.get().setText(String.valueOf("" + value));
    }

    @KvoAnnotation(name = "ydLossPassion", targetClass = JGroupData.class, mode = 1)
    public void onYesterdayActive(KvoEvent.KvoChange event) {
        Integer value = event.valueAs(Integer.class);
        mYesterdayLose.get().setText(String.valueOf("" + value));
    }

    private void updateMemberProgress() {
        // Reads both tables rather than the event, so whichever of members or nextMembers changed,
        // the bar uses the latest pair. Progress is capped at the max: 25 members against a target
        // of 20 fills the bar at 20.
        JGroupData groupData = JGroupData.info(mGid);
        int members = JGroupInfo.info(mGid).members;
        mMemberProgress.get().setMax(groupData.nextMembers);
        mMemberProgress.get().setProgress(Math.min(members, groupData.nextMembers));
    }

    private void updateActiveProgress() {
        JGroupData groupData = JGroupData.info(mGid);
        // Same scheme for passion: passion 130 against nextPassion 100 fills the bar at 100.
        int nextPassion = groupData.nextPassion;
        int passion = groupData.passion;
        mActiveProgress.get().setMax(nextPassion);
        mActiveProgress.get().setProgress(Math.min(passion, nextPassion));
    }

}
