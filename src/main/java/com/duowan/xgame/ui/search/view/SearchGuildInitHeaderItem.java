/*
 * One grid cell of SearchGuildInitHeader, whose adapter is given this class, showing a game's logo
 * and name. update stores the game and posts a bind task through TaskScheduler; setName and
 * setLogo then apply the game's name and icon properties, and detaching posts a cancel task with
 * the same scheduler argument. Clicks go to a listener object built with this view, which can read
 * the stored game and binder through the static getters.
 */
package com.duowan.xgame.ui.search.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.duowan.fw.kvo.KvoAnnotation;
import com.duowan.xgame.R;
import com.duowan.xgame.module.datacenter.tables.JGameInfo;
import com.duowan.xgame.ui.base.view.AsyncImageView;

import unnamed.KvoBinder;
import unnamed.KvoEvent;
import unnamed.SearchGuildInitHeaderItemCancelTask;
import unnamed.SearchGuildInitHeaderItemClickListener;
import unnamed.SearchGuildInitHeaderPostTask;
import unnamed.TaskScheduler;

public class SearchGuildInitHeaderItem extends LinearLayout {

    private JGameInfo mInfo;
    private AsyncImageView mLogo;
    private TextView mName;

    private KvoBinder mBinder;

    public SearchGuildInitHeaderItem(Context context) {
        super(context);
        initView();
    }

    public SearchGuildInitHeaderItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public SearchGuildInitHeaderItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Made before inflation and never reassigned in this class, unlike the header's binder, so
        // getBinder stays the same across a detach.
        mBinder = new KvoBinder(this);
        LayoutInflater.from(getContext()).inflate(R.layout.view_search_guild_init_header_item, this);
        mLogo = (AsyncImageView) findViewById(R.id.vsgihi_logo);
        mName = (TextView) findViewById(R.id.vsgihi_name);

        setOnClickListener(new SearchGuildInitHeaderItemClickListener(this));
    }

    public void update(JGameInfo info) {
        // Set synchronously, so getInfo reflects the newest game even while the shown logo and
        // name may still come from an earlier one.
        mInfo = info;
        bindInfo(info);
    }

    @KvoAnnotation(name = "name", thread = 1, targetClass = JGameInfo.class)
    public void setName(KvoEvent.KvoChange change) {
        mName.setText(change.getValue(String.class, ""));
    }

    @KvoAnnotation(name = "icon", thread = 1, targetClass = JGameInfo.class)
    public void setLogo(KvoEvent.KvoChange change) {
        mLogo.setImageURI(change.getValue(String.class, ""));
    }

    private void bindInfo(JGameInfo info) {
        TaskScheduler.getInstance().post(2, new SearchGuildInitHeaderPostTask(this, info));
    }

    private void unbindData() {
        TaskScheduler.getInstance().post(2, new SearchGuildInitHeaderItemCancelTask(this));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unbindData();
    }

    public static JGameInfo getInfo(SearchGuildInitHeaderItem item) {
        return item.mInfo;
    }

    public static KvoBinder getBinder(SearchGuildInitHeaderItem item) {
        return item.mBinder;
    }
}
