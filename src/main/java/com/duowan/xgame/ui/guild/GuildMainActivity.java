/*
 * Shows the main page of one guild: a room list with a GuildMainHeader for the gid and a blank
 * footer, an apply-to-join button, and a manage button for members with a high enough role.
 * gotoGuildMainActivity passes the gid under "group_id", which initViews reads before inflating
 * the layout. loadData then binds the group, the current user, that user's membership in the
 * group, the GroupState and the JGroupData, and asks the group and member services for fresh data.
 * The @KvoAnnotation methods react to those objects, and onDestroy unbinds them all.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupData;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.guild.view.GuildMainEmptyView;
import com.duowan.xgame.ui.guild.view.GuildMainHeader;
import com.duowan.xgame.ui.guild.view.GuildRoomBottomBlankItem;
import com.duowan.xgame.ui.guild.view.GuildRoomListItem;
import com.duowan.xgame.ui.login.UserLoginDialog;

import java.util.ArrayList;

import unnamed.ActivityStarter;
import unnamed.AppServiceNames;
import unnamed.BaseItemAdapter;
import unnamed.GroupMemberService;
import unnamed.GroupService;
import unnamed.GroupState;
import unnamed.GuildMainApplyClickListener;
import unnamed.GuildMainDismissDialogListener;
import unnamed.GuildMainJoinCallback;
import unnamed.GuildMainManageClickListener;
import unnamed.GuildUtils;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.LazyView;
import unnamed.MessageNoticeCallback;
import unnamed.ToastUtils;
import unnamed.UserSession;

public class GuildMainActivity extends GActivity implements View.OnClickListener {

    public long mGid;
    RoomListAdapter mAdapter;
    HeaderListView mListView;
    KvoBinder mBinder = new KvoBinder(this);
    public LazyView<ViewGroup> mApplyBtnLayout;

    public static void gotoGuildMainActivity(Activity activity, long gid) {
        Bundle arg = new Bundle();
        arg.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, GuildMainActivity.class, arg));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadData();
    }

    private void initViews() {
        mGid = getIntent().getLongExtra("group_id", 0);
        // Pending notices for this group are cleared as soon as the page opens.
        AppServiceNames.messageCenter.get(MessageNoticeCallback.class).removeGroupNotices(mGid);
        setContentView(R.layout.activity_main_guild);
        ViewStub applyBtnVS = (ViewStub) findViewById(R.id.fgi_apply_btn_view_stub);
        // The stub is inflated right away so the apply button can get its click listener; its
        // layout is then reached through a LazyView on the inflated container.
        ViewGroup container = (ViewGroup) applyBtnVS.inflate();
        mApplyBtnLayout = new LazyView<ViewGroup>(container, R.id.amg_apply_btn_layout);
        container.findViewById(R.id.amg_apply_btn).setOnClickListener(this);
        mListView = (HeaderListView) findViewById(R.id.fgi_list_view);
        mAdapter = new RoomListAdapter();
        mListView.setAdapter(mAdapter);
        // The header is given mGid before it is added above the rooms.
        GuildMainHeader header = new GuildMainHeader(this);
        header.setGid(mGid);
        mListView.addHeaderView(header);
        mListView.addFooterView(new GuildRoomBottomBlankItem(this));
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, mode = 1)
    public void onMember(KvoEvent.KvoChange event) {
        // A missing role reads as 0 and leaves the title bar unchanged.
        Integer roller = event.valueOrDefault(Integer.class, 0);
        // managers may open the guild management page
        if (roller >= 70) {
            TitleBar titleBar = (TitleBar) findViewById(R.id.fgi_title_bar);
            titleBar.getRightTextBtn().setText(R.string.manage);
            titleBar.setRightClickListener(new GuildMainManageClickListener(this));
        }
    }

    @KvoAnnotation(name = "guild", targetClass = JUserInfo.class, mode = 1)
    public void onApplyBtn(KvoEvent.KvoChange event) {
        // The button shows whenever the user's guild differs from this one, including 0 for no
        // guild; applyToJoin itself rejects users who already belong to another guild.
        long guild = event.valueOrDefault(Long.class, 0L);
        if (guild != mGid) {
            mApplyBtnLayout.setVisibility(View.VISIBLE);
        } else {
            mApplyBtnLayout.setVisibility(View.GONE);
        }
    }

    @KvoAnnotation(name = "lives", targetClass = JGroupData.class, mode = 1)
    public void onLives(KvoEvent.KvoChange event) {
        // Guards against a null event; the new list of lives goes straight to the adapter, which
        // renders JGroupInfo items as rooms and anything else as the empty view.
        if (event == null) {
            return;
        }
        ArrayList list = (ArrayList) event.newValue;
        mAdapter.setDatas(list);
    }

    private void loadData() {
        mBinder.bind(JGroupInfo.class.getName(), JGroupInfo.info(mGid));
        mBinder.bind(JUserInfo.class.getName(), JUserInfo.info(UserSession.getMyUid()));
        mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(mGid, UserSession.getMyUid()));
        mBinder.bind(GroupState.class.getName(), GroupState.getByGid(mGid));
        mBinder.bind(JGroupData.class.getName(), JGroupData.info(mGid));
        AppServiceNames.group.get(GroupService.class).fetchGroupInfo(mGid, null);
        AppServiceNames.groupMember.get(GroupMemberService.class).getMember(mGid, UserSession.getMyUid());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The binder is nulled after unbindAll, so a repeated onDestroy does nothing more.
        if (mBinder != null) {
            mBinder.unbindAll();
            mBinder = null;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.amg_apply_btn:
            applyToJoin();
            break;

        default:
            break;
        }
    }

    private void applyToJoin() {
        // Stops here unless UserLoginDialog.isLogin reports the user as logged in.
        if (!UserLoginDialog.isLogin(this)) {
            return;
        }

        // Users who already have a guild, meaning any nonzero id, get a toast instead of a
        // request.
        long gid = GuildUtils.getCurrentGuildId();
        if (gid != 0) {
            ToastUtils.showStringResource(R.string.alread_join_one_guild);
            return;
        }
        JGroupInfo groupInfo = JGroupInfo.info(mGid);
        // With approve 0 the join request is sent at once under a progress dialog, and
        // GuildMainJoinCallback handles the result. Otherwise the user gets an edit dialog for an
        // application message, confirmed through GuildMainApplyClickListener.
        if (groupInfo.approve == 0) {
            getDialogManager().showProgressDialog(getString(R.string.applying_group_please_wait), false);
            AppServiceNames.group.get(GroupService.class).setMemberCard(Long.valueOf(mGid), null, "", null, null, new GuildMainJoinCallback(this));
        } else {
            getDialogManager().showEditDialog(getString(R.string.apply_join_guild),
                    getString(R.string.boss_let_me_in), getString(R.string.cancel), getString(R.string.sure),
                    new GuildMainDismissDialogListener(this), new GuildMainApplyClickListener(this), true, 30);
        }
    }

    /**
     * Adapter for the room list; its items come from onLives.
     */
    class RoomListAdapter extends BaseItemAdapter {

        public RoomListAdapter() {
            // The order of these classes sets the type index returned by getItemType: rooms
            // are 0 and the empty view is 1.
            super(GuildRoomListItem.class, GuildMainEmptyView.class);
        }

        @Override
        public void bindItemView(View view, int position) {
            if (view instanceof GuildRoomListItem) {
                ((GuildRoomListItem) view).update((JGroupInfo) getItem(position));
            }
        }

        @Override
        public int getItemType(int position) {
            // Returns 0 for JGroupInfo rooms and 1 for anything else, which bindItemView leaves
            // untouched.
            return getItem(position) instanceof JGroupInfo ? 0 : 1;
        }

    }

}
