/*
 * Lists a guild's notice messages and, for a viewer whose roler is at least 70, adds an "add"
 * button to the title bar. initViews binds the viewer's JGroupMember and the group's
 * ChatMessageList to a KvoBinder, so changes to roler reach onMember and changes to noticeMessages
 * reach onList. Each onResume queries the first 15 notice-change messages, and a list refresh
 * queries the next 15 from the list's nextIndex. onDestroy rebinds both keys to null.
 */
package com.duowan.xgame.ui.guild;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupMember;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.BaseListEmptyView;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.guild.view.GuildNoticeListItem;

import java.util.List;

import protocol.GroupMsgType;

import unnamed.ActivityStarter;
import unnamed.AppContext;
import unnamed.BaseListAdapter;
import unnamed.ChatMessageHelper;
import unnamed.GroupMsgApi;
import unnamed.ChatMessageList;
import unnamed.KvoBinder;
import unnamed.KvoHelper;
import unnamed.NoticeQueryCallback;
import unnamed.NoticeRightClickListener;
import unnamed.UserInfo2;

/**
 *
 * 大厅公告
 *
 */
public class GuildNoticeActivity extends GActivity {

    public long mGid;
    NoticeAdapter mAdapter;

    /**
     * Created at field initialisation, so loadNotices can bind during onCreate without further
     * setup.
     */
    KvoBinder mBinder = new KvoBinder(this);

    /**
     * Puts the id under "group_id", the key initViews reads back.
     */
    public static void gotoGuildNoticeActivity(Activity fromActivity, long gid) {
        Bundle bundle = new Bundle();
        bundle.putLong("group_id", gid);
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(fromActivity, GuildNoticeActivity.class, bundle));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initViews();
    }

    private void initViews() {
        // Defaults to 0 when the extra is missing; this screen does not check it.
        mGid = getIntent().getLongExtra("group_id", 0);
        setContentView(R.layout.activity_guild_notice);
        HeaderListView listView = (HeaderListView) findViewById(R.id.agn_list_view);
        mAdapter = new NoticeAdapter();
        listView.setAdapter(mAdapter);
        BaseListEmptyView baseListEmptyView = new BaseListEmptyView(this);
        baseListEmptyView.setEmptyText(R.string.guild_notice_empty);
        listView.setEmptyView(baseListEmptyView);
        loadNotices();
    }

    private void loadNotices() {
        // Each binding is keyed by the class name, and onDestroy rebinds the same two keys with
        // null.
        mBinder.bind(JGroupMember.class.getName(), JGroupMember.info(mGid, UserInfo2.getUid()));

        ChatMessageList cc = ChatMessageHelper.getGroupChatList(mGid);
        mBinder.bind(ChatMessageList.class.getName(), cc);
    }

    @Override
    protected void onDestroy() {
        mBinder.bind(JGroupMember.class.getName(), null);
        mBinder.bind(ChatMessageList.class.getName(), null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, and always restarts from index 0 with a page
        // of 15. The reply goes to NoticeQueryCallback.
        AppContext.groupMessage.getService(GroupMsgApi.class).queryMessages(mGid, GroupMsgType.GroupNoticeChange, 0, 15, null, null, null, null, new NoticeQueryCallback(this));
    }

    @KvoAnnotation(name = "roler", targetClass = JGroupMember.class, mode = 1)
    public void onMember(KvoHelper.KvoEvent kvoEvent) {
        // A missing value becomes 0, which leaves the button hidden. For example, roler 70 or 99
        // shows the "add" button, while 60 does not.
        int r = kvoEvent.getOrDefault(Integer.class, 0);
        // The button is only ever added, never removed, if a later event carries a lower roler.
        if (r >= 70) {
            TitleBar titleBar = (TitleBar) findViewById(R.id.agn_title_bar);
            titleBar.getRightTextBtn().setText(R.string.add);
            titleBar.setRightClickListener(new NoticeRightClickListener(this));
        }
    }

    @KvoAnnotation(name = "noticeMessages", targetClass = ChatMessageList.class, mode = 1)
    public void onList(KvoHelper.KvoEvent kvoEvent) {
        // A null event is skipped, so the current rows stay.
        if (kvoEvent == null)
            return;
        mAdapter.setDatas((List<JMessage>)kvoEvent.value);
    }

    class NoticeAdapter extends BaseListAdapter<JMessage> {

        public NoticeAdapter() {
            super(GuildNoticeListItem.class);
        }

        @Override
        public void bindItemView(View view, int position) {
            GuildNoticeListItem noticeListItem = ((GuildNoticeListItem) view);
            noticeListItem.update(getDataItem(position));
        }

        @Override
        public void onRefresh() {
            // Paging continues from noticeMessages.nextIndex() of the group's chat list. No
            // callback is passed, so the displayed rows change here only when onList fires.
            ChatMessageList cc = ChatMessageHelper.getGroupChatList(mGid);
            AppContext.groupMessage.getService(GroupMsgApi.class).queryMessages(mGid, GroupMsgType.GroupNoticeChange, cc.noticeMessages.nextIndex(), 15, null, null, null, null,null);
        }
    }
}
