/*
 * Shows the profile page of one guild, identified by the "group_id" extra, and lets a member who
 * is not the owner quit it. onCreate checks the id and posts a GuildInfoLoadTask. initViews
 * inflates the layout, finds the views and posts a GuildInfoDataLoader, and onDestroy posts a
 * GuildInfoRefreshTask, all through TaskScheduler. Listener, task and callback classes are handed
 * this activity and reach its private state through the static call* and get* accessors. For each
 * bound object, every @KvoAnnotation method copies one changed field of JGroupInfo, JGroupData,
 * JUserInfo or the member list holder into its view.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.view.AsyncImageView;
import com.duowan.xgame.ui.base.view.ThumbnailView;
import com.duowan.xgame.ui.user.UserInfoActivity;

import java.util.List;

import unnamed.AppServiceNames;
import unnamed.BaseModule;
import unnamed.DbUtils;
import unnamed.DensityUtil;
import unnamed.GroupMemberListHolder;
import unnamed.GroupService;
import unnamed.GuildInfoActionClickListener;
import unnamed.GuildInfoBackClickListener;
import unnamed.GuildInfoDataLoader;
import unnamed.GuildInfoDismissDialogListener;
import unnamed.GuildInfoLoadTask;
import unnamed.GuildInfoNoopClickListener;
import unnamed.GuildInfoQuitCallback;
import unnamed.GuildInfoRefreshTask;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.StatReporter;
import unnamed.TaskScheduler;
import unnamed.TimeFormatter;
import unnamed.ToastUtils;
import unnamed.UserModuleApi;
import unnamed.UserSession;

public class GuildInfoActivity extends GFragmentActivity {

    private KvoBinder mBinder;
    private long mGid;
    private LinearLayout mMembersLayout;
    private RelativeLayout mQuitGuildLayout;
    private TextView mName;
    private TextView mNotice;
    private TextView mGroupIdText;
    private TextView mCreateTime;
    private TextView mWealth;
    private TextView mMemberCount;
    private TextView mOwnerName;
    private AsyncImageView mLogo;
    private AsyncImageView mOwnerLogo;
    private ImageView mLevelMedal;
    private boolean mFollowed;
    /**
     * Portrait size and gap in pixels, converted from 38 and 11 dp once when the class loads, so
     * BaseModule.applicationContext must already be set at that point.
     */
    private static int sMemberPortraitWidth = DensityUtil.dip2px(BaseModule.applicationContext, 38.0f);
    private static int sMemberPortraitMargin = DensityUtil.dip2px(BaseModule.applicationContext, 11.0f);
    /**
     * Cached width of the members row, shared by every instance; 0 means it has not been measured
     * yet, and while it stays 0 sMaxMembersPortraitCount keeps its default of 0.
     */
    private static int sMembersLayoutWidth = 0;
    private static int sMaxMembersPortraitCount;

    // Accessors used by the listener and task classes
    public static void callInitViews(GuildInfoActivity activity) {
        activity.initViews();
    }

    public static void callShowQuitDialog(GuildInfoActivity activity) {
        activity.showQuitDialog();
    }

    public static void callQuitGroup(GuildInfoActivity activity) {
        activity.quitGroup();
    }

    public static long getGid(GuildInfoActivity activity) {
        return activity.mGid;
    }

    public static KvoBinder getBinder(GuildInfoActivity activity) {
        return activity.mBinder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra also reads as 0, so both an absent and a zero id end the activity with a
        // toast before any binder is created or task posted.
        mGid = getIntent().getLongExtra("group_id", 0);
        if (mGid == 0) {
            ToastUtils.showStringResource(R.string.guild_invalide_gid);
            finish();
        } else {
            // The binder is created only for a valid gid; helper classes reach it through
            // getBinder.
            mBinder = new KvoBinder(this);
            TaskScheduler.getInstance().post(1, new GuildInfoLoadTask(this));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterGuildListener();
    }

    private void initViews() {
        setContentView(R.layout.activity_guild_info);

        mName = (TextView) findViewById(R.id.agi_name);
        mQuitGuildLayout = (RelativeLayout) findViewById(R.id.agi_quit_guild_ly);
        mNotice = (TextView) findViewById(R.id.agi_notice);
        mGroupIdText = (TextView) findViewById(R.id.agi_id);
        mCreateTime = (TextView) findViewById(R.id.agi_createTime);
        mWealth = (TextView) findViewById(R.id.agi_wealth);
        mMemberCount = (TextView) findViewById(R.id.agi_members_layout_count);
        mOwnerName = (TextView) findViewById(R.id.agi_owner);
        mLogo = (AsyncImageView) findViewById(R.id.agi_logo);
        mOwnerLogo = (AsyncImageView) findViewById(R.id.agi_owner_logo);
        mMembersLayout = (LinearLayout) findViewById(R.id.agi_members_layout);
        mLevelMedal = (ImageView) findViewById(R.id.agi_level_medal);
        getTitleBar().getRightTextBtn().setOnClickListener(new GuildInfoNoopClickListener(this));
        mQuitGuildLayout.setOnClickListener(new GuildInfoBackClickListener(this));
        // Called after every view field is assigned; the KVO handlers below use those fields
        // without null checks.
        registerGuildListener();
    }

    private void registerGuildListener() {
        TaskScheduler.getInstance().post(2, new GuildInfoDataLoader(this));
    }

    private void unregisterGuildListener() {
        TaskScheduler.getInstance().post(2, new GuildInfoRefreshTask(this));
    }

    private void showQuitDialog() {
        JGroupInfo groupInfo = JGroupInfo.info(mGid);
        // The owner cannot quit, so only a toast is shown; anyone else gets a confirm dialog whose
        // dismiss goes to GuildInfoDismissDialogListener and whose confirm goes to
        // GuildInfoActionClickListener.
        if (groupInfo.ownerId == UserSession.getMyUid()) {
            ToastUtils.showStringResource(R.string.quit_group_owner_tips);
        } else {
            getDialogManager().showConfirmDialog(getString(R.string.quit_group_dialog_text),
                    getString(R.string.quit_group_cancel), getString(R.string.quit_group_ok),
                    new GuildInfoDismissDialogListener(this), new GuildInfoActionClickListener(this), true);
        }
    }

    private void quitGroup() {
        // The progress dialog is shown before the request; GuildInfoQuitCallback receives the
        // outcome of the setGroupPrivacy call made with mGid and false.
        getDialogManager().showProgressDialog(getString(R.string.quiting_group_please_wait), false);
        AppServiceNames.group.get(GroupService.class).setGroupPrivacy(mGid, false, new GuildInfoQuitCallback(this));
    }

    public void gotoOwner(View v) {
        StatReporter.reportEvent(this, UserSession.getMyUid(), "click_guild_owner");
        long ownerId = JGroupInfo.info(mGid).ownerId;
        // An ownerId of 0 means the group info has no owner yet, so no profile is opened, though
        // the click is still reported.
        if (ownerId != 0) {
            UserInfoActivity.goUserInfo(this, ownerId);
        }
    }

    public void goGroupMember(View v) {
        StatReporter.reportEvent(this, UserSession.getMyUid(), "click_guild_members");
        GuildMemberListActivity.goGroupMemberList(this, mGid);
    }

    @KvoAnnotation(name = "members", targetClass = JGroupInfo.class, mode = 1)
    public void setMemberCount(KvoEvent.KvoChange event) {
        Integer value = event.valueOrDefault(Integer.class, 0);
        mMemberCount.setText(String.valueOf(value));
        mMemberCount.setText(String.format(getString(R.string.guild_member_count_format), value));
    }

    @KvoAnnotation(name = "ownerId", targetClass = JGroupInfo.class, mode = 1)
    public void setOwnerId(KvoEvent.KvoChange event) {
        // A missing ownerId reads as 0 and clears the owner name. Otherwise the owner's JUserInfo
        // is bound under the key "owner", so that user's nickname and logourl changes can reach
        // the handlers below.
        long ownerId = event.valueOrDefault(Long.class, 0L);
        if (ownerId == 0) {
            mOwnerName.setText("");
        } else {
            JUserInfo owerInfo = JUserInfo.info(ownerId);
            mBinder.bind("owner", owerInfo);
            // request the owner's info when it is not in the cache yet
            if (!JUserInfo.tableController.queryCache(DbUtils.getAppDb(), ownerId, true).hasFlag(1)) {
                AppServiceNames.user.get(UserModuleApi.class).getUserInfo(ownerId, null);
            }
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, mode = 1)
    public void setOwnerName(KvoEvent.KvoChange event) {
        JUserInfo userInfo = (JUserInfo) event.source;
        // Changes from any user other than the group's current owner are dropped, so only the
        // owner's nickname is shown.
        if (userInfo.uid != JGroupInfo.info(mGid).ownerId) {
            return;
        }
        mOwnerName.setText(event.valueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "logourl", targetClass = JUserInfo.class, mode = 1)
    public void setOwnerLogo(KvoEvent.KvoChange event) {
        JUserInfo userInfo = (JUserInfo) event.source;
        // Same owner filter as setOwnerName, applied to the avatar.
        if (userInfo.uid != JGroupInfo.info(mGid).ownerId) {
            return;
        }
        mOwnerLogo.setImageURI(event.valueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "level", targetClass = JGroupInfo.class, mode = 1)
    public void onLevel(KvoEvent.KvoChange event) {
        // A missing level is treated as level 1 before GuildUtils picks the medal icon.
        int level = event.valueOrDefault(Integer.class, 1);
        mLevelMedal.setImageResource(GuildUtils.getLevelIcon(level));
    }

    @KvoAnnotation(name = "logourl", targetClass = JGroupInfo.class, mode = 1)
    public void setPortrait(KvoEvent.KvoChange event) {
        mLogo.setImageURI(event.valueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "dgid", targetClass = JGroupInfo.class, mode = 1)
    public void setDGid(KvoEvent.KvoChange event) {
        // With no display id, or a display id of 0, the internal gid is shown.
        Long gid = event.valueOrDefault(Long.class, mGid);
        mGroupIdText.setText(String.valueOf(gid == 0 ? mGid : gid));
    }

    @KvoAnnotation(name = "name", targetClass = JGroupInfo.class, mode = 1)
    public void setName(KvoEvent.KvoChange event) {
        String groupName = event.valueOrDefault(String.class, "");
        mName.setText(groupName);
        getTitleBar().setTitle(groupName);
    }

    @KvoAnnotation(name = "intro", targetClass = JGroupInfo.class, mode = 1)
    public void setIntro(KvoEvent.KvoChange event) {
        mNotice.setText(event.valueOrDefault(String.class, ""));
    }

    @KvoAnnotation(name = "createtime", targetClass = JGroupInfo.class, mode = 1)
    public void setCreatetime(KvoEvent.KvoChange event) {
        // The timestamp goes through TimeFormatter and prints as year-month-day with month and day
        // padded to two digits, so month 3 and day 7 print as "03" and "07"; a missing value
        // formats 0.
        Long createTime = event.valueOrDefault(Long.class, 0L);
        TimeFormatter time = TimeFormatter.of(createTime);
        mCreateTime.setText(String.format("%1$d-%2$02d-%3$02d", time.getYear(), time.getMonth(), time.getDay()));
    }

    @KvoAnnotation(name = "coins", targetClass = JGroupData.class, mode = 1)
    public void setWealth(KvoEvent.KvoChange event) {
        // Coins show with an "x" prefix, e.g. 250 becomes "x250"; a missing value reads as 0.
        Integer value = event.valueOrDefault(Integer.class, 0);
        mWealth.setText("x" + value);
    }

    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberListHolder.class, mode = 1)
    public void setMembers(KvoEvent.KvoChange event) {
        // the number of portraits that fit is computed once, after the layout has been measured
        if (sMembersLayoutWidth == 0) {
            sMembersLayoutWidth = mMembersLayout.getMeasuredWidth();
            // Before layout the measured width is 0, so it stays uncached, this event shows no
            // portraits, and the next event tries again.
            if (sMembersLayoutWidth != 0) {
                // n portraits take n*width + (n-1)*margin pixels, so the largest n that fits in
                // width W is (W + margin) / (margin + width). With width 76, margin 22 and W 600:
                // 622 / 98 = 6, and 6 portraits take 566 pixels while 7 would take 664.
                sMaxMembersPortraitCount = (sMembersLayoutWidth + sMemberPortraitMargin)
                        / (sMemberPortraitMargin + sMemberPortraitWidth);
            }
        }

        List<JGroupMember> members = (List<JGroupMember>) event.newValue;
        // After the add or remove step the child count equals membersCount, which never exceeds
        // members.size(), so members.get(i) in the last loop stays in range.
        int membersCount = Math.min(members.size(), sMaxMembersPortraitCount);
        int viewChildCount = mMembersLayout.getChildCount();
        if (membersCount > viewChildCount) {
            for (int i = viewChildCount; i < membersCount; ++i) {
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(sMemberPortraitWidth, sMemberPortraitWidth);
                lp.gravity = Gravity.CENTER_VERTICAL;
                // Only children after the first get a left margin, matching the gap count used in
                // the fit formula above.
                if (i != 0) {
                    lp.leftMargin = sMemberPortraitMargin;
                }
                AsyncImageView imageView = createMemberPortrait();
                mMembersLayout.addView(imageView, -1, lp);
            }
        } else if (membersCount < viewChildCount) {
            // Surplus portraits are removed from the end, from index viewChildCount - 1 down to
            // membersCount.
            for (int i = viewChildCount; i > membersCount; --i) {
                mMembersLayout.removeViewAt(i - 1);
            }
        }
        // Existing children are reused and rebound in list order to each member's current logourl
        // from JUserInfo.
        for (int i = 0; i < mMembersLayout.getChildCount(); i++) {
            AsyncImageView imageView = (AsyncImageView) mMembersLayout.getChildAt(i);
            JGroupMember groupMember = members.get(i);
            JUserInfo userInfo = JUserInfo.info(groupMember.uid);
            imageView.setImageURI(userInfo.logourl);
        }
    }

    private AsyncImageView createMemberPortrait() {
        // A round, center-cropped thumbnail with the default portrait drawable as its temporary
        // image.
        ThumbnailView portrait = new ThumbnailView(this);
        portrait.setScaleType(ImageView.ScaleType.CENTER_CROP);
        portrait.setRoundImageParams(true, 1.0f);
        portrait.setTempImages(R.drawable.icon_default_mainuser_portrait,
                R.drawable.icon_default_mainuser_portrait);
        return portrait;
    }

    @KvoAnnotation(name = "guild", targetClass = JUserInfo.class, mode = 1)
    public void onApplyBtn(KvoEvent.KvoChange event) {
        // The event value is not used; the current user's JUserInfo is read instead. The quit row
        // shows only when that user belongs to this guild and is not its owner; no guild (0),
        // another guild, or being the owner hides it.
        JUserInfo userInfo = JUserInfo.info(UserSession.getMyUid());
        if (userInfo.guild == 0) {
            mQuitGuildLayout.setVisibility(View.GONE);
        } else {
            if (userInfo.guild == mGid && UserSession.getMyUid() != JGroupInfo.info(mGid).ownerId) {
                mQuitGuildLayout.setVisibility(View.VISIBLE);
            } else {
                mQuitGuildLayout.setVisibility(View.GONE);
            }
        }
    }

}
