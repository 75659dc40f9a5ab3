/*
 * A clickable row that shows one group's name, built like the other search rows: update stores the
 * group and posts a bind task through TaskScheduler, setName updates the label from the group's
 * name property, and detaching posts a cancel task with the same scheduler argument.
 */
package com.duowan.xgame.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGroupInfo;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.SearchGroupCancelTask;
import unnamed.SearchGroupClickListener;
import unnamed.SearchGroupPostTask;
import unnamed.TaskScheduler;

public class SearchGroupItem extends RelativeLayout {

    private JGroupInfo mInfo;
    private TextView mName;
    private KvoBinder mBinder;

    public SearchGroupItem(Context context) {
        super(context);
        initView();
    }

    public SearchGroupItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGroupItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Created before inflation and never replaced here, so getBinder returns a non-null binder
        // for the view's whole life.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_group_item, this);
        mName = (TextView) findViewById(R.id.vsgri_name);

        setOnClickListener(new SearchGroupClickListener(this));
    }

    public void update(JGroupInfo info) {
        // The stored group is visible through getInfo immediately, while the label only changes
        // once the posted task has bound it.
        mInfo = info;
        bindInfo(info);
    }

    private void bindInfo(JGroupInfo info) {
        TaskScheduler.getInstance().post(2, new SearchGroupPostTask(this, info));
    }

    @KvoAnnotation(name = "name", thread = 1, targetClass = JGroupInfo.class)
    public void setName(KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    private void unbindData() {
        TaskScheduler.getInstance().post(2, new SearchGroupCancelTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Runs on every detach, and nothing here rebinds on re-attach, so a row that comes back
        // needs another update call to post a new bind task.
        unbindData();
    }

    public static JGroupInfo getInfo(SearchGroupItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(SearchGroupItem item) {
        return item.mBinder;
    }
}
