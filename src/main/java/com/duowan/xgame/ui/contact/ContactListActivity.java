/*
 * Shows the contact list in a HeaderListView with a side index bar and a letter tip view. onCreate
 * builds views and an adapter, then posts a ContactListReloadTask to TaskScheduler queue 2 after
 * 100 ms. setDatas is annotated as the KVO handler for ContactsModel "contacts": it rebuilds
 * mKeyTitleMap, mapping each sort-key letter to the first list index where it appears, and then
 * passes the list to the adapter. mBinder is created at the start of initViews and cleared in
 * onDestroy; static accessors let outside code reach the private fields.
 */
package com.duowan.xgame.ui.contact;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JContactInfo;
import com.duowan.xgame.ui.base.GFragmentActivity;
import com.duowan.xgame.ui.base.listview.HeaderListView;
import com.duowan.xgame.ui.contact.view.ContactListSideBar;
import com.duowan.xgame.ui.contact.view.ContactListUserItem;

import java.util.HashMap;
import java.util.List;

import unnamed.ActivityStarter;
import unnamed.BaseItemAdapter;
import unnamed.ContactItemClickListener;
import unnamed.ContactListAdapter;
import unnamed.ContactListReloadTask;
import unnamed.ContactSideBarListener;
import unnamed.ContactsModel;
import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.TaskScheduler;

/**
 * 联系人列表
 */
public class ContactListActivity extends GFragmentActivity {

    private ContactListSideBar mSideBar;// 快速索引条
    private TextView mLetterTip;
    private HeaderListView mListView;
    private BaseItemAdapter<JContactInfo> mAdapter;

    /**
     * Created in initViews and cleared in onDestroy.
     */
    private KvoBinder mBinder;
    private ContactListUserItem.ItemListener mItemClickListener = new ContactItemClickListener(this);
    /**
     * Maps each sort-key character, as a string, to the position of its first contact; rebuilt
     * from scratch on each setDatas.
     */
    private HashMap<String, Integer> mKeyTitleMap = new HashMap<String, Integer>();

    public static TextView getLetterTip(ContactListActivity activity) {
        return activity.mLetterTip;
    }

    public static HashMap<String, Integer> getKeyTitleMap(ContactListActivity activity) {
        return activity.mKeyTitleMap;
    }

    public static HeaderListView getListView(ContactListActivity activity) {
        return activity.mListView;
    }

    public static KvoBinder getBinder(ContactListActivity activity) {
        return activity.mBinder;
    }

    public static ContactListUserItem.ItemListener getItemClickListener(ContactListActivity activity) {
        return activity.mItemClickListener;
    }

    public static void gotoContactListActivity(Activity activity) {
        ActivityStarter.startActivity(ActivityStarter.StartRequest.create(activity, ContactListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mBinder is non-null here because initViews runs in onCreate.
        mBinder.clearAll();
    }

    private void initViews() {
        mBinder = new KvoBinder(this);
        setContentView(R.layout.activity_contact_list);
        mListView = (HeaderListView) findViewById(R.id.contact_list_view);
        mSideBar = (ContactListSideBar) findViewById(R.id.contact_list_sidebar);
        mLetterTip = (TextView) findViewById(R.id.contact_list_letter_tip);
        initAdapter();
        scheduleDelayedLoad();
    }

    private void initAdapter() {
        mAdapter = new ContactListAdapter(this, ContactListUserItem.class);
        // The adapter starts empty; rows arrive only through setDatas.
        mListView.setAdapter(mAdapter);
        mSideBar.setOnSideBarTouchListener(new ContactSideBarListener(this));
    }

    private void scheduleDelayedLoad() {
        // Queue 2, after 100 ms.
        TaskScheduler.getInstance().postDelayed(2, new ContactListReloadTask(this), 100);
    }

    @KvoAnnotation(targetClass = ContactsModel.class, name = "contacts", flag = 1)
    public void setDatas(KvoEvent.KvoChange change) {
        // With no adapter the change is ignored and the map is left as it was.
        if (mAdapter != null) {
            // Unchecked cast; the new value must be a list of JContactInfo.
            List<JContactInfo> contactList = (List<JContactInfo>) change.newValue;

            // 记录每个索引字母首次出现的位置
            mKeyTitleMap.clear();
            // Starting from a space records the first contact's key unless that key is itself a
            // space; with keys A, A, B, C, C the map becomes A:0, B:2, C:3. The list must be
            // grouped by sort key, or a repeated letter is overwritten with its later index.
            char key = ' ';
            for (int i = 0; i < contactList.size(); i++) {
                char curkey = contactList.get(i).sortKeyChar();
                if (curkey != key) {
                    mKeyTitleMap.put(String.valueOf(curkey), i);
                    key = curkey;
                }
            }
            mAdapter.setDatas(contactList);
        }
    }

}
