/*
 * Lists contact-apply messages in a header list view that has a blank footer. KVO handlers refill
 * the adapter when a ChatMessageList's mList changes and set the title from a user's nickname.
 * Listener registration and unregistration are posted as tasks to dispatcher queue 2. onDestroy
 * pops the user chat, unregisters and releases the list.
 */
package com.duowan.xgame.ui.im;

import android.os.Bundle;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JMessage;
import com.duowan.xgame.module.datacenter.tables.JUserInfo;
import com.duowan.xgame.ui.base.GActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.base.title.TitleBar;
import com.duowan.xgame.ui.im.chatitem.ChatItemContactApply;

import java.util.List;

import unnamed.BaseListAdapter;
import unnamed.ContactApplyTitleClickListener;
import unnamed.ContactApplyListAdapter;
import unnamed.ContactApplyRegisterTask;
import unnamed.ContactApplyUnregisterTask;
import unnamed.TaskDispatcher;
import unnamed.KvoHelper;
import unnamed.KvoBinder;
import unnamed.ChatMessageList;
import unnamed.ChatMessageHelper;

public class ContactApplyMessageListActivity extends GActivity {
    private HeaderListView mListView;
    private KvoBinder mBinder;
    private BaseListAdapter<JMessage> mAdapter;

    public static KvoBinder accessBinder(ContactApplyMessageListActivity activity) {
        return activity.mBinder;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binder is created before initView, which posts the register task. accessBinder is
        // how outside code reaches it.
        mBinder = new KvoBinder(this);
        initView();
    }

    private void initView() {
        setContentView(R.layout.activity_user_apply_message_list);
        TitleBar title = (TitleBar) findViewById(R.id.title_bar);
        title.getRightImageBtn().setOnClickListener(new ContactApplyTitleClickListener(this));
        mListView = (HeaderListView) findViewById(R.id.auaml_list);
        mAdapter = new ContactApplyListAdapter(this, ChatItemContactApply.class);
        mListView.setAdapter(mAdapter);
        // The blank item pads the end of the list so the last entry is not flush with the bottom.
        mListView.addFooterView(new ChatItemBottomBlank(ContactApplyMessageListActivity.this));
        registerListener();
    }

    private void registerListener() {
        TaskDispatcher.getInstance().post(2, new ContactApplyRegisterTask(this));
    }

    private void unregisterListener() {
        TaskDispatcher.getInstance().post(2, new ContactApplyUnregisterTask(this));
    }

    /**
     * Runs on thread 1 when a ChatMessageList's mList changes; newValue is cast to
     * List<JMessage> without a check. The null check covers events that arrive before the adapter
     * exists.
     */
    @KvoAnnotation(name = "mList", targetClass = ChatMessageList.class, thread = 1)
    public void setDatas(KvoHelper.KvoEvent event) {
        if (mAdapter != null) {
            mAdapter.setDatas((List<JMessage>) event.newValue);
        }
    }

    @KvoAnnotation(name = "nickname", targetClass = JUserInfo.class, thread = 1)
    public void setNick(KvoHelper.KvoEvent event) {
        // If the new nickname is missing, an empty string is used, which blanks the title.
        getTitleBar().setTitle(event.getNewValue(String.class, ""));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is released and nulled after unregistering. Any later release path must check
        // mListView for null.
        ChatMessageHelper.popUserChat();
        unregisterListener();
        if (mListView != null) {
            mListView.release();
            mListView = null;
        }
    }
}
