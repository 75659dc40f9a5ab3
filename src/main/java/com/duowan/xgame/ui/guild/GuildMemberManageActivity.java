/*
 * Shows a guild's members in a list with a header and search box, and lets the viewer act on a
 * member through an action dialog whose entries depend on both members' roler values. onCreate
 * reads the group id from the intent and closes the screen with a toast if it is 0. Otherwise it
 * schedules an init task, and the view setup in initViews is reached through the static accessors.
 * initViews builds the list, header and search listeners and starts the member load. Member data
 * arrives through the two KVO-annotated methods, each of which replaces the adapter's contents
 * wholesale.
 */
package com.duowan.xgame.ui.guild;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.dialog.CommonActionDialog;
import com.duowan.xgame.ui.guild.view.GuildMemberListItem;
import com.duowan.xgame.ui.guild.view.GuildMemberManageHeader;

import java.util.ArrayList;
import java.util.List;

import protocol.GroupMemberRoler;
import protocol.GroupMemberSearchReq;

import unnamed.AppContext;
import unnamed.BaseListAdapter;
import unnamed.GroupContext;
import unnamed.GroupMemberService;
import unnamed.GroupMemberListHolder;
import unnamed.GroupMemberModel;
import unnamed.GuildMemberActions;
import unnamed.GuildMemberInitTask;
import unnamed.ActionItemClickListener;
import unnamed.MemberLoadCallback;
import unnamed.KickoutCancelListener;
import unnamed.KickoutConfirmListener;
import unnamed.SetRolerCallback;
import unnamed.MemberAdapter;
import unnamed.HeaderChangeListener;
import unnamed.SearchEditorActionListener;
import unnamed.SearchTextWatcher;
import unnamed.SearchRightClickListener;
import unnamed.MemberSearchInitTask;
import unnamed.GuildManagerSearchCallback;
import unnamed.MemberOperationListener;
import unnamed.ToastUtil;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.ObservableList;
import unnamed.UserInfo2;

/**
 *
 * 大厅成员管理页
 */
public class GuildMemberManageActivity extends GActivity {

    /**
     * Group id from the "group_id" extra; 0 is treated as missing and closes the screen in
     * onCreate.
     */
    private long mGid;

    private ViewGroup mRootView;

    private BaseListAdapter<JGroupMember> mAdapter;

    private GuildMemberManageHeader mGuildMemberManageHeader;

    private CommonActionDialog mActionDialog;
    /**
     * Created at field initialisation, so it already exists before initViews runs and
     * getOperationListener never returns an unset field.
     */
    private GuildMemberListItem.OnMemberClickListener mOperationListener = new MemberOperationListener(this);

    private KvoBinder mBinder;

    private RelativeLayout mSearchLayout;
    private EditText mSearchText;

    private HeaderListView mListView;

    // Accessors used by the listener and task classes
    public static void callInitViews(GuildMemberManageActivity activity) {
        activity.initViews();
    }

    public static void callShowActionDialog(GuildMemberManageActivity activity, JGroupMember member) {
        activity.showActionDialog(member);
    }

    public static void callShowKickoutDialog(GuildMemberManageActivity activity, JGroupMember member) {
        activity.showKickoutDialog(member);
    }

    public static void callSetMemberRoler(GuildMemberManageActivity activity, JGroupMember member, GroupMemberRoler roler) {
        activity.setMemberRoler(member, roler);
    }

    public static void callLoadMembers(GuildMemberManageActivity activity) {
        activity.loadMembers();
    }

    public static long getGid(GuildMemberManageActivity activity) {
        return activity.mGid;
    }

    public static KvoBinder getBinder(GuildMemberManageActivity activity) {
        return activity.mBinder;
    }

    public static BaseListAdapter<JGroupMember> getAdapter(GuildMemberManageActivity activity) {
        return activity.mAdapter;
    }

    public static EditText getSearchText(GuildMemberManageActivity activity) {
        return activity.mSearchText;
    }

    public static GuildMemberListItem.OnMemberClickListener getOperationListener(GuildMemberManageActivity activity) {
        return activity.mOperationListener;
    }

    public static GuildMemberManageHeader getHeader(GuildMemberManageActivity activity) {
        return activity.mGuildMemberManageHeader;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The default 0 doubles as "absent": a launch without the extra shows the invalid-id toast
        // and finishes before any binder or task is created.
        mGid = getIntent().getLongExtra("group_id", 0);
        if (mGid == 0) {
            ToastUtil.showStringResource(R.string.guild_invalide_gid);
            this.finish();
        } else {
            mBinder = new KvoBinder(this);

            // View building is deferred to a scheduled task, so mAdapter stays null until
            // initViews runs; setDatas checks for that.
            TaskDispatcher.getInstance().schedule(1,new GuildMemberInitTask(this));
        }
    }

    @Override
    public void overridePendingTransition(int enterAnim, int exitAnim) {
        // While finishing, the requested animations are replaced by no enter animation and the
        // push_down_out exit; otherwise the caller's animations pass through unchanged.
        if (!this.isFinishing())
            super.overridePendingTransition(enterAnim, exitAnim);
        else
            super.overridePendingTransition(0, R.anim.push_down_out);
    }

    private void showActionDialog(JGroupMember member) {
        // The dialog is created once and reused; each show receives a freshly built action list
        // and the target member.
        if (mActionDialog == null)
            mActionDialog = new CommonActionDialog(this, new ActionItemClickListener(this));

        mActionDialog.show(buildActionList(member), member);
    }

    /**
     * Builds the dialog entries from the viewer's own JGroupMember (looked up by mGid and their
     * uid) and the target's roler. For example, a viewer with roler 99 acting on a target with
     * roler 60 gets HOMEPAGE, SET_ASSISTANT, REMOVE_MANAGER and KICK_OFF. A viewer whose roler is
     * neither 99 nor 70 gets an empty list.
     */
    private List<CommonActionDialog.ActionItem> buildActionList(JGroupMember member) {
        ArrayList<CommonActionDialog.ActionItem> list = new ArrayList<CommonActionDialog.ActionItem>();
        long myUid = UserInfo2.getUid();
        JGroupMember me = JGroupMember.info(mGid, myUid);

        // Targeting yourself, or the owner of the target's group, always yields only the homepage
        // entry, whatever the viewer's roler.
        if (myUid == member.uid || member.uid == JGroupInfo.info(member.gid).ownerId) {
            list.add(GuildMemberActions.HOMEPAGE);

        } else if (me.roler == 99) {
            list.add(GuildMemberActions.HOMEPAGE);
            if (member.roler != 70)
                list.add(GuildMemberActions.SET_ASSISTANT);
            else
                list.add(GuildMemberActions.REMOVE_ASSISTANT);
            if (member.roler != 60)
                list.add(GuildMemberActions.SET_MANAGER);
            else
                list.add(GuildMemberActions.REMOVE_MANAGER);
            list.add(GuildMemberActions.KICK_OFF);

        } else if (me.roler == 70) {
            list.add(GuildMemberActions.HOMEPAGE);
            if (member.roler != 60)
                list.add(GuildMemberActions.SET_MANAGER_MEMBER);
            else
                list.add(GuildMemberActions.REMOVE_MANAGER_MEMBER);
            list.add(GuildMemberActions.KICK_OFF_MEMBER);
        }
        return list;
    }

    private void initViews() {
        setContentView(R.layout.activity_guild_member_manage);

        mSearchLayout = (RelativeLayout) findViewById(R.id.agmm_search_layout);
        mSearchText = (EditText) mSearchLayout.findViewById(R.id.vslt_input);

        mListView = (HeaderListView) findViewById(R.id.agmm_member_listview);
        mAdapter = new MemberAdapter(this,GuildMemberListItem.class);
        mListView.setAdapter(mAdapter);

        // The header is built with the group id and added after the adapter is set.
        mGuildMemberManageHeader = new GuildMemberManageHeader(mGid,this);
        mListView.addHeaderView(mGuildMemberManageHeader);
        mListView.setHeaderChangeListener(new HeaderChangeListener(this));
        // Schedules the search init task, then immediately requests the member list. The two run
        // independently of each other.
        registerListeners();
        loadMembers();

        mSearchText.setOnEditorActionListener(new SearchEditorActionListener(this));
        mSearchText.addTextChangedListener(new SearchTextWatcher(this));
        getTitleBar().getRightTextBtn().setOnClickListener(new SearchRightClickListener(this));
    }

    private void registerListeners() {
        TaskDispatcher.getInstance().schedule(2,new MemberSearchInitTask(this));
    }

    private void loadMembers() {
        // Asks the service for the members of mGid with the Member role, with results handled by
        // MemberLoadCallback.
        AppContext.groupMember.getService(GroupMemberService.class).searchMembersByRoler(mGid, GroupMemberRoler.GroupMemberRoler_Member, new MemberLoadCallback(this));
    }

    /**
     * Requests one page of 30 members starting at index 0, with miniroler set to Manager. The
     * reply goes to GuildManagerSearchCallback, and the method is public so callers outside this
     * class can trigger it.
     */
    public void searchGuildManagerMembers(){
        AppContext.groupMember.getService(GroupMemberService.class)
                .searchGroupMembers(GroupMemberSearchReq.newBuilder().gid(mGid)
                        .index(0).fetchs(30).miniroler(GroupMemberRoler.GroupMemberRoler_Manager).build(), new GuildManagerSearchCallback(this));
    }

    private void showKickoutDialog(final JGroupMember member) {
        // Cancel and confirm each get their own listener, and only the confirm listener is given
        // the member to remove.
        getDialogManager().show(getString(R.string.kickout_member_dialog_text), getString(R.string.cancel), getString(R.string.confirm), new KickoutCancelListener(this), new KickoutConfirmListener(this,member), true);
    }

    private void setMemberRoler(JGroupMember member, GroupMemberRoler roler) {
        // The role change goes through GroupContext for this group and the member's uid, and its
        // outcome is handled by SetRolerCallback.
        GroupContext.setUserRole(mGid, member.uid, roler, new SetRolerCallback(this));
    }

    /**
     * Fires when the SearchGroupMemberList property of GroupMemberListHolder changes. It is
     * ignored until initViews has created the adapter.
     */
    @KvoAnnotation(name = "SearchGroupMemberList", targetClass = GroupMemberListHolder.class, mode = 1)
    public void setDatas(KvoHelper.KvoEvent kvoEvent) {
        if (mAdapter != null)
            mAdapter.setDatas((List<JGroupMember>) kvoEvent.value);
    }

    @KvoAnnotation(name = "searchByResultGroupMemberList", targetClass = GroupMemberModel.class, mode = 1)
    public void onSearchResultList(KvoHelper.KvoEvent kvoEvent) {
        ObservableList h = (ObservableList) kvoEvent.value;
        // A null result is ignored, so the rows already shown stay in place.
        if (h == null)
            return;
        mAdapter.setDatas(h);
    }

}
