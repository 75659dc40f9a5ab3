/*
 * A clickable row that shows one group's name. update stores the group and posts a bind task
 * through TaskScheduler, and the name label then changes in the setName handler tagged for the
 * group's name property; detaching from the window posts a cancel task with the same scheduler
 * argument. The static getters expose the stored group and the binder to the task and listener
 * objects, which are built with this view.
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
import unnamed.RecommendGuildCancelTask;
import unnamed.RecommendGuildClickListener;
import unnamed.RecommendGuildPostTask;
import unnamed.TaskScheduler;

public class RecommendGuildListItem extends RelativeLayout {

    private JGroupInfo mInfo;
    private TextView mName;
    private KvoBinder mBinder;

    public RecommendGuildListItem(Context context) {
        super(context);
        initView();
    }

    public RecommendGuildListItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public RecommendGuildListItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The binder is created before inflation and never reassigned in this class, so getBinder
        // never returns null once the constructor finishes.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_recommend_guild_item, this);
        mName = (TextView) findViewById(R.id.vrgui_name);

        setOnClickListener(new RecommendGuildClickListener(this));
    }

    public void update(JGroupInfo info) {
        // mInfo is set synchronously while the binding runs later as a posted task, so getInfo can
        // return the new group before its name appears.
        mInfo = info;
        bindInfo(info);
    }

    private void bindInfo(JGroupInfo info) {
        TaskScheduler.getInstance().post(2, new RecommendGuildPostTask(this, info));
    }

    @KvoAnnotation(name = "name", thread = 1, targetClass = JGroupInfo.class)
    public void setName(KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    private void unbindData() {
        TaskScheduler.getInstance().post(2, new RecommendGuildCancelTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    public static JGroupInfo getInfo(RecommendGuildListItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(RecommendGuildListItem item) {
        return item.mBinder;
    }
}
